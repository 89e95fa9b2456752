// Stand-in for Compose UI's layout modifiers: Modifier.layout blocks, LayoutModifiers and parent-data modifiers kept on
// the node, used by the measure pass (layout.NodeMeasurable).
package androidx.compose.ui.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density

/** A Modifier.layout block (measure scope, measurable, constraints) or a LayoutModifier (app.node.MeasurePolicy). */
class LayoutModifierElement(val measure: Any) : Modifier.Element {
    override fun toString(): String = "layout($measure)"
}

interface ParentDataModifier : Modifier.Element {
    fun modifyParentData(density: Density, parentData: Any?): Any?
}

fun Modifier.layout(measure: Any): Modifier = then(LayoutModifierElement(measure))
