// Stand-in names for Compose foundation-layout types under minified names (package w): Arrangement.Vertical (i_2) and Horizontal (g_2), the Box, Row and Column scopes (x_2, u1_2, c0_2) and the placeRelative(0, 0) block (n_2).
package w

typealias i_2 = androidx.compose.foundation.layout.Arrangement.Vertical
typealias g_2 = androidx.compose.foundation.layout.Arrangement.Horizontal

typealias x_2 = androidx.compose.foundation.layout.BoxScope
typealias u1_2 = androidx.compose.foundation.layout.RowScope
typealias c0_2 = androidx.compose.foundation.layout.ColumnScope

/** The placement block `{ placeable.placeRelative(0, 0) }`. */
class n_2(private val kind: Int, private val placeable: app.layout.Placeable) : Function1<Any?, Unit> {
    override fun invoke(scope: Any?) = layout.PlacementScope.place(scope, placeable, 0, 0)
}
