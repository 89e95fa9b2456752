// Stand-in name for Compose foundation-layout's BoxScopeInstance (minified name b_2.a).
package androidx.compose.foundation.layout

object b_2 {
    @JvmField val a: BoxScope = BoxScopeInstance
}
