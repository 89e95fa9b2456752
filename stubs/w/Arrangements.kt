// Stand-in names for Compose foundation-layout types (package w): Arrangement.Vertical (ArrangementVertical) and Horizontal (ArrangementHorizontal), the Box, Row and Column scopes (BoxScope, RowScope, ColumnScope) and the placeRelative(0, 0) block (PlaceRelativeBlock).
package w

typealias ArrangementVertical = androidx.compose.foundation.layout.Arrangement.Vertical
typealias ArrangementHorizontal = androidx.compose.foundation.layout.Arrangement.Horizontal

typealias BoxScope = androidx.compose.foundation.layout.BoxScope
typealias RowScope = androidx.compose.foundation.layout.RowScope
typealias ColumnScope = androidx.compose.foundation.layout.ColumnScope

/** The placement block `{ placeable.placeRelative(0, 0) }`. */
class PlaceRelativeBlock(private val kind: Int, private val placeable: app.layout.Placeable) : Function1<Any?, Unit> {
    override fun invoke(scope: Any?) = layout.PlacementScope.place(scope, placeable, 0, 0)
}
