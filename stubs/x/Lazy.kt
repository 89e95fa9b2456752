// Stand-in names for Compose foundation's lazy list types (package x): LazyItemScope, LazyListScope and
// LazyListIntervalContent.
package x

typealias LazyItemScope = androidx.compose.foundation.lazy.LazyItemScope
typealias LazyListScope = androidx.compose.foundation.lazy.LazyListScope
typealias LazyListIntervalContent = app.layout3.LazyListScopeImpl
