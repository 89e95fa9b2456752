// Stand-in for Compose UI's unit types under their minified names (package n2): Density (b_2) and IntSize's
// equality of two packed sizes (i_2.a).
package n2

typealias b_2 = androidx.compose.ui.unit.Density

object i_2 {
    @JvmStatic fun a(first: Long, second: Long): Boolean = first == second
}
