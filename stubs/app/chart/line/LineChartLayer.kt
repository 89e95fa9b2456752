// Stand-in for Vico's LineChart and LineSpec: puts its model's ranges into the chart values and says how wide its
// content is (one segment of [spacing] dp per x step); nothing is drawn.
package app.chart.line

import app.chart.ChartRangeStore
import app.chart.axis.VerticalPosition
import app.chartentry.ChartEntryModel
import app.layout2.LayoutMetrics

class LineSpec(val lineColor: Int, val lineThicknessDp: Float = 2f)

class LineChartLayer {
    var lines: List<LineSpec> = emptyList()
    var spacing = 32f
    var targetVerticalAxisPosition: VerticalPosition? = null

    /** x from the entries; y from the lowest entry, or 0 when none is below it, to the highest. */
    fun updateChartValues(values: ChartRangeStore, model: ChartEntryModel) =
        values.updateRange(model.minX, model.maxX, minOf(model.minY, 0f), model.maxY, model.xGcd, model, targetVerticalAxisPosition)

    fun contentWidth(context: LayoutMetrics): Float {
        val range = context.getChartRanges().findRange(targetVerticalAxisPosition)
        return context.toPixels(spacing) * ((range.endX - range.startX) / range.currentZoom + 1)
    }
}
