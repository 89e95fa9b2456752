package app.chart.marker

import app.chart.component.ChartLine
import app.chart.component.FilledShape
import app.chart.overlay.LayeredComponent
import app.chart.shape.CornerShape
import app.chart.text.ChartText
import app.layout2.LayoutMetrics
import range.AxisRange

/**
 * The statistics chart's marker: a label over a layered indicator and a dashed guideline. The label and its
 * background's tick take room above the chart.
 */
class ChartMarker(
    label: ChartText,
    indicator: LayeredComponent,
    guideline: ChartLine,
    private val indicatorOuter: FilledShape,
    private val indicatorCenter: FilledShape,
    private val labelBackgroundShape: CornerShape,
) : MarkerComponent(label, indicator, guideline) {

    init {
        indicatorSizeDp = 36f
    }

    override fun getInsets(context: LayoutMetrics, outInsets: AxisRange) {
        outInsets.top = label.getHeight(context) + context.toPixels(labelBackgroundShape.tickSizeDp)
    }
}
