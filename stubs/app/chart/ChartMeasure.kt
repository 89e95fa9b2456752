// Stand-in for Vico's measure pass (MutableMeasureContext, VirtualLayout.setBounds and the chart's scroll bounds):
// from the model it fills the chart values, lets the axes and marker take their room, labels the axes and sets the
// scroll state's greatest value. Nothing is drawn.
package app.chart

import android.content.Context
import android.graphics.RectF
import app.chart.line.LineChartLayer
import app.chartentry.ChartEntryModel
import app.layout2.LayoutMetrics
import app.scroll.SliderState
import axis.state.AxisState
import theme.Palette
import kotlin.math.roundToInt

/** The chart's measure context: its canvas, density, chart values and extras. */
class ChartMeasureContext(context: Context, private val bounds: RectF) : LayoutMetrics {
    private val metrics = context.resources.displayMetrics
    private var density = metrics.density
    private val fontScale = context.resources.configuration.fontScale
    private val values = ChartRangeStore()
    private val extras = HashMap<Any, Any?>()
    private val palette = Palette()

    override fun put(key: Any, value: Any?) { extras[key] = value }
    override fun contains(key: String) = extras.containsKey(key)
    override fun lookup(key: String) = extras[key]
    override fun setDensity(newDensity: Float?) { density = newDensity ?: metrics.density }
    override fun get(): Any = extras
    override fun getScale() = 1f
    override fun getDensity() = density
    override fun getChartRanges() = values

    /** dp to pixels (Vico's toPixels). */
    override fun toPixels(dp: Float) = dp * density
    override fun isVisible() = true
    override fun getBounds() = bounds
    override fun getWidth() = bounds.width()
    override fun getHeight() = bounds.height()
    override fun getPalette() = palette
    override fun toRoundedPixels(dp: Float) = toPixels(dp).roundToInt()

    /** sp to pixels (Vico's toFontSize). */
    override fun toFontSize(sp: Float) = sp * fontScale * density
}

/** Measures the chart on [context]'s canvas; returns the chart area. */
fun measureChart(
    context: ChartMeasureContext, layout: AxisState, chart: LineChartLayer, model: ChartEntryModel,
    marker: ChartInsetter?, scrollState: SliderState
): RectF {
    context.getChartRanges().entries.clear()
    chart.updateChartValues(context.getChartRanges(), model)
    layout.entries.clear()
    layout.entries.addAll(layout.axisManager.items)
    if (marker != null) layout.entries.add(marker)
    val insets = layout.primaryRange
    val temp = layout.secondaryRange
    insets.clear()
    for (insetter in layout.entries) {
        temp.clear()
        (insetter as ChartInsetter).getInsets(context, temp)
        insets.setValuesIfGreater(temp)
    }
    val canvas = context.getBounds()
    val availableHeight = canvas.height() - insets.top - insets.bottom
    for (insetter in layout.entries) {
        temp.clear()
        (insetter as ChartInsetter).getHorizontalInsets(context, availableHeight, temp)
        insets.setValuesIfGreater(temp)
    }
    val area = RectF(canvas.left + insets.start, canvas.top + insets.top, canvas.right - insets.end, canvas.bottom - insets.bottom)
    val maxScroll = (chart.contentWidth(context) - area.width()).coerceAtLeast(0f)
    scrollState.targetValue.setValue(maxScroll)
    if (!scrollState.enabled) {
        scrollState.updateValue(0f)
        scrollState.enabled = true
    } else if (scrollState.getValue() > maxScroll) {
        scrollState.updateValue(maxScroll)
    }
    return area
}
