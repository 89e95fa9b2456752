// Stand-in for Compose foundation-layout's size modifier node (ConstraintModifierNode) and the placement lambda
// `{ placeable.place(0, 0) }` (PlaceAction).
package app.sizing

import app.layout.Measurable
import app.layout.MeasureScope
import app.layout.Placeable

interface ConstraintModifierNode {
    fun computeConstraints(scope: MeasureScope, measurable: Measurable, constraints: Long): Long
    fun commitConstraints()
}

class PlaceAction(private val kind: Int, val placeable: Placeable) : () -> Unit {
    var placed = false
        private set

    override fun invoke() {
        placed = true
    }
}
