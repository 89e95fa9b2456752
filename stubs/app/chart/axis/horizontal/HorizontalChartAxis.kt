// Stand-in for Vico's HorizontalAxis and Axis.Builder: a top or bottom axis labelling the x values.
package app.chart.axis.horizontal

import app.chart.axis.AxisValueFormatter
import app.chart.axis.ChartAxis
import app.chart.axis.HorizontalBottom
import app.chart.axis.HorizontalItemPlacer
import app.chart.axis.HorizontalPosition
import app.chart.axis.ItemPlacers
import app.chart.axis.size.AxisSizeConstraint
import app.chart.component.ChartLine
import app.chart.text.ChartText
import app.layout2.LayoutMetrics
import range.AxisRange

/** The styling an axis starts from; [AxisBuilders.copyTo][app.chart.AxisBuilders.copyTo] puts it on an axis. */
class AxisBuilder(from: ChartAxis<*>?) {
    var label: ChartText? = from?.label ?: ChartText()
    var axisLine: ChartLine? = from?.axisLine
    var tick: ChartLine? = from?.tick
    var guideline: ChartLine? = from?.guideline
    var tickLength = from?.tickLength ?: 4f
    var sizeConstraint = from?.sizeConstraint ?: AxisSizeConstraint()
    var valueFormatter = from?.valueFormatter ?: AxisValueFormatter()
    var labelRotation = from?.labelRotation ?: 0f
    var titleComponent: ChartText? = from?.titleComponent
    var title: CharSequence? = from?.title
}

class HorizontalChartAxis(position: HorizontalPosition) : ChartAxis<HorizontalPosition>(position) {
    var spacing = 1
    var offset = 0
    var itemPlacer: HorizontalItemPlacer = ItemPlacers.horizontal(1, 0, 3)

    override fun getInsets(context: LayoutMetrics, outInsets: AxisRange) {
        val range = context.getChartRanges().findRange(null)
        setLabelValues(itemPlacer.labelValues(range.startX, range.endX, range.currentZoom))
        // The label height is measured without applying labelRotation, unlike Vico's
        // HorizontalAxis, which sizes the axis for its labels at their rotation.
        val height = ((label?.getHeight(context) ?: 0f) + lineAndTick(context) + titleRoom(context))
            .coerceIn(context.toPixels(sizeConstraint.minSizeDp), context.toPixels(sizeConstraint.maxSizeDp))
        if (position == HorizontalBottom) outInsets.bottom = height else outInsets.top = height
    }
}
