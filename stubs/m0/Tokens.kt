// Stand-in for Material3's design tokens (package m0): the active indicator's shape (NavigationBarTokens.ActiveIndicatorShape) and
// the primary container colour (FabPrimaryTokens.ContainerColor), known by name.
package m0

object NavigationBarTokens {
    @JvmField val ActiveIndicatorShape: Any = "CornerFull"
}

object FabPrimaryTokens {
    @JvmField val ContainerColor: Any = "PrimaryContainer"
}
