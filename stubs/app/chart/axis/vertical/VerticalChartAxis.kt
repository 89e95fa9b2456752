// Stand-in for Vico's VerticalAxis and its label positions: a start or end axis labelling the y range.
package app.chart.axis.vertical

import app.chart.axis.ChartAxis
import app.chart.axis.ItemPlacers
import app.chart.axis.VerticalItemPlacer
import app.chart.axis.VerticalPosition
import app.chart.axis.VerticalStart
import app.layout.VerticalAlignment
import app.layout2.LayoutMetrics
import range.AxisRange

/** Whether the labels sit outside the chart area, taking room beside it, or inside it. */
enum class HorizontalLabelPosition { Outside, Inside }

/** Where a label sits against its tick. */
enum class VerticalLabelPosition(val textPosition: VerticalAlignment) {
    Center(VerticalAlignment.Center), Top(VerticalAlignment.Top), Bottom(VerticalAlignment.Bottom)
}

class VerticalChartAxis(position: VerticalPosition) : ChartAxis<VerticalPosition>(position) {
    var itemPlacer: VerticalItemPlacer = ItemPlacers.vertical(0, 1)
    var horizontalLabelPosition = HorizontalLabelPosition.Outside
    var verticalLabelPosition = VerticalLabelPosition.Center

    /** The values labelled on an axis of [axisHeight] pixels for the y range [minY]..[maxY]. */
    fun labelValues(context: LayoutMetrics, minY: Float, maxY: Float, axisHeight: Float): List<Float> =
        itemPlacer.labelValues(minY, maxY, axisHeight, label?.getHeight(context) ?: 0f)

    override fun getHorizontalInsets(context: LayoutMetrics, availableHeight: Float, outInsets: AxisRange) {
        val range = context.getChartRanges().findRange(position)
        setLabelValues(labelValues(context, range.startY, range.endY, availableHeight))
        val labelWidth = if (horizontalLabelPosition == HorizontalLabelPosition.Outside) {
            labels.maxOfOrNull { label?.getWidth(context, it) ?: 0f } ?: 0f
        } else 0f
        val width = (labelWidth + lineAndTick(context) + titleRoom(context))
            .coerceIn(context.toPixels(sizeConstraint.minSizeDp), context.toPixels(sizeConstraint.maxSizeDp))
        if (position == VerticalStart) outInsets.start = width else outInsets.end = width
    }
}
