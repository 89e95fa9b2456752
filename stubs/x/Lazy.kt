// Stand-in names for Compose foundation's lazy list types: LazyItemScope (x.d_2), LazyListScope (x.z_2),
// LazyListIntervalContent (x.j_2).
package x

typealias d_2 = androidx.compose.foundation.lazy.LazyItemScope
typealias z_2 = androidx.compose.foundation.lazy.LazyListScope
typealias j_2 = app.layout3.LazyListScopeImpl
