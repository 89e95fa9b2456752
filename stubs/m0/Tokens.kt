// Stand-in for Material3's design tokens under minified names (package m0): the active indicator's shape (z_2.d) and
// the primary container colour (o_2.a), known by name.
package m0

object z_2 {
    @JvmField val d: Any = "CornerFull"
}

object o_2 {
    @JvmField val a: Any = "PrimaryContainer"
}
