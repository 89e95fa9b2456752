// Stand-in for an R8 grab-bag of Compose UI and Vico compose statics (minified name app.compat.Ints):
// stringResource, the axis label/line/tick defaults and Vico's Chart composable, which measures the chart and
// keeps its ranges, axis labels and scroll in the node tree.
package app.compat

import android.graphics.RectF
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.named
import androidx.compose.ui.node.Emit
import androidx.compose.ui.platform.LocalContext
import app.chart.ChartMeasureContext
import app.chart.ChartStyles
import app.chart.axis.ChartAxis
import app.chart.component.ChartLine
import app.chart.dimension.Insets
import app.chart.entry.EntryModelProducer
import app.chart.line.LineChartLayer
import app.chart.marker.MarkerComponent
import app.chart.measureChart
import app.chart.text.ChartText
import app.scroll.SliderState
import axis.state.AxisState
import chart.AxisManager
import state.SelectableItem

object Ints {
    @JvmStatic
    fun stringResource(id: Int, composer: Composer): String = composer.consume(LocalContext).getString(id)

    @JvmStatic
    fun axisLabelComponent(composer: Composer) = ChartText().apply {
        textPaint.color = ChartStyles.currentChartStyle(composer).axis.axisLabelColor
        padding.set(Insets(4f, 2f, 4f, 2f))
        margins.set(Insets(4f, 2f, 4f, 2f))
    }

    @JvmStatic
    fun axisLineComponent(composer: Composer) = ChartLine(ChartStyles.currentChartStyle(composer).axis.axisLineColor)

    @JvmStatic
    fun axisTickComponent(composer: Composer) = ChartLine(ChartStyles.currentChartStyle(composer).axis.axisLineColor)

    /**
     * Vico's Chart. The canvas is the display's width by 200 dp; the scroll state is remembered when none is given.
     */
    @JvmStatic
    fun Chart(
        chart: LineChartLayer, chartModelProducer: EntryModelProducer, modifier: Modifier?, startAxis: SelectableItem?,
        topAxis: SelectableItem?, endAxis: SelectableItem?, bottomAxis: SelectableItem?, marker: MarkerComponent?,
        markerVisibilityChangeListener: Any?, isZoomEnabled: Boolean, chartScrollSpec: Any?, chartScrollState: SliderState?,
        horizontalLayout: Any?, getXStep: Any?, fadingEdges: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int
    ) {
        val context = composer.consume(LocalContext)
        val scrollState = chartScrollState ?: composer.cache(false) { SliderState() }
        val layout = composer.cache(false) { AxisState(AxisManager()) }
        val metrics = context.resources.displayMetrics
        val measureContext = composer.cache(false) {
            // The canvas is fixed at the display's full width by 200 dp, while Vico's Chart takes
            // its width from the space its layout gives it.
            ChartMeasureContext(context, RectF(0f, 0f, metrics.widthPixels.toFloat(), 200 * metrics.density))
        }
        layout.axisManager.let {
            it.startAxis = startAxis
            it.topAxis = topAxis
            it.endAxis = endAxis
            it.bottomAxis = bottomAxis
        }
        val model = chartModelProducer.getModel()
        // Unlike Vico, this never reads markerVisibilityChangeListener, isZoomEnabled,
        // chartScrollSpec, horizontalLayout, getXStep or fadingEdges, and it draws nothing.
        measureChart(measureContext, layout, chart, model, marker, scrollState)
        val y = measureContext.getChartRanges().findRange(chart.targetVerticalAxisPosition)
        Emit.node(
            "Chart", (modifier ?: Modifier).named("horizontalScroll", scrollState),
            props = mapOf(
                "x" to "${y.startX}..${y.endX}", "y" to "${y.startY}..${y.endY}",
                "scroll" to "${scrollState.getValue()}/${scrollState.getTargetValue()}"
            )
        ) {
            for (axis in layout.axisManager.items) {
                axis as ChartAxis<*>
                Emit.node("Axis", text = axis.title?.toString(), props = mapOf("position" to axis.position.javaClass.simpleName, "labels" to axis.labels))
            }
        }
    }
}
