// Stand-in for Material3's design tokens (package m0): the active indicator's shape (NavigationBarTokens.d) and
// the primary container colour (FabPrimaryTokens.a), known by name.
package m0

object NavigationBarTokens {
    @JvmField val d: Any = "CornerFull"
}

object FabPrimaryTokens {
    @JvmField val a: Any = "PrimaryContainer"
}
