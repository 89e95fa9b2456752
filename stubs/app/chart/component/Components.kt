// Stand-in for Vico's components: LineComponent, ShapeComponent (FilledShape, a shape.ShapeComponent with its shape
// and shadow), DashedShape and the pill shape; they keep their colours and sizes.
package app.chart.component

import app.chart.shape.ChartShape

object ChartShapes {
    @JvmField val pill: ChartShape = object : ChartShape {}
}

enum class DashFit { Resize, Fixed }

class DashedChartShape(val shape: ChartShape, val dashLengthDp: Float, val gapLengthDp: Float, val fit: DashFit) : ChartShape

class ChartLine(val color: Int, val thicknessDp: Float = 1f, val shape: ChartShape = ChartShapes.pill)

class FilledShape(val shape: ChartShape, color: Int) : shape.ShapeComponent(color) {
    var shadowRadius = 0f
    var shadowDy = 0f
    var shadowColor = 0
    var applyElevationOverlay = false

    companion object {
        @JvmStatic
        fun setShadow(component: FilledShape, radius: Float, dy: Float, color: Int, applyElevationOverlay: Boolean, defaults: Int): FilledShape =
            component.apply {
                shadowRadius = radius
                shadowDy = dy
                shadowColor = if (defaults and 8 != 0) 0x8A000000.toInt() else color
                this.applyElevationOverlay = applyElevationOverlay
            }
    }
}
