// Stand-in for Compose UI's measuring types (MeasureScope, Measurable, Placeable, MeasureResult, intrinsic
// measurables) under the names app/ui2 uses. Constraints are a Long: min/max width and height, 16 bits each.
package app.layout

import androidx.compose.ui.unit.LayoutDirection

interface IntrinsicMeasureScope {
    val layoutDirection: LayoutDirection
}

interface MeasureScope : IntrinsicMeasureScope

interface IntrinsicMeasurable {
    fun minIntrinsicWidth(height: Int): Int
    fun maxIntrinsicWidth(height: Int): Int
    fun minIntrinsicHeight(width: Int): Int
    fun maxIntrinsicHeight(width: Int): Int
}

open class Placeable(@JvmField val width: Int, @JvmField val height: Int) {
    val a_2: Int get() = width
    val b: Int get() = height
}

interface Measurable : IntrinsicMeasurable {
    fun measure(constraints: Long): Placeable
    val parentData: Any? get() = null
    fun v(constraints: Long): Placeable = measure(constraints)
    fun y(): Any? = parentData
}

class MeasureResult(private val width: Int, private val height: Int, val placement: () -> Unit) {
    fun width(): Int = width
    fun height(): Int = height
}

/** IntrinsicsMeasureScope: a measure scope with the owner's layout direction. */
class IntrinsicScopeWrapper(val owner: IntrinsicMeasureScope, override val layoutDirection: LayoutDirection) : MeasureScope

/** DefaultIntrinsicMeasurable: measuring it gives the intrinsic size it stands for. */
class IntrinsicMeasureInfo(
    val measurable: IntrinsicMeasurable,
    val minMax: app.node.IntrinsicMinMax,
    val widthHeight: app.node.IntrinsicWidthHeight
) : Measurable, IntrinsicMeasurable by measurable {
    override fun measure(constraints: Long): Placeable {
        val maxWidth = app.helpers.IntrinsicConstraints.maxWidth(constraints)
        val maxHeight = app.helpers.IntrinsicConstraints.maxHeight(constraints)
        return if (widthHeight == app.node.IntrinsicWidthHeight.Width) {
            val w = if (minMax == app.node.IntrinsicMinMax.Max) measurable.maxIntrinsicWidth(maxHeight) else measurable.minIntrinsicWidth(maxHeight)
            Placeable(w, maxHeight)
        } else {
            val h = if (minMax == app.node.IntrinsicMinMax.Max) measurable.maxIntrinsicHeight(maxWidth) else measurable.minIntrinsicHeight(maxWidth)
            Placeable(maxWidth, h)
        }
    }
}
