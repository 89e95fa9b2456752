// Stand-in for Vico's axis core: axis positions, the axis base with its styling, the value formatter and the
// item placers that choose which values get a label.
package app.chart.axis

import app.chart.axis.size.AxisSizeConstraint
import app.chart.component.ChartLine
import app.chart.text.ChartText
import app.layout2.LayoutMetrics
import java.text.DecimalFormat
import state.SelectableItem

sealed class AxisPosition
sealed class HorizontalPosition : AxisPosition()
object HorizontalTop : HorizontalPosition()
object HorizontalBottom : HorizontalPosition()
sealed class VerticalPosition : AxisPosition()
object VerticalStart : VerticalPosition()
object VerticalEnd : VerticalPosition()

/** Formats an axis value as a decimal with at most two fraction digits. */
class AxisValueFormatter {
    private val format = DecimalFormat("#.##;\u2212#.##")
    fun format(value: Float): String = format.format(value)
}

/** Labels [maxItemCount] values at most, evenly spread over the y range, as many as fit in the axis height. */
class VerticalItemPlacer(val maxItemCount: Int) {
    fun labelValues(minY: Float, maxY: Float, axisHeight: Float, labelHeight: Float): List<Float> {
        if (maxItemCount == 0) return emptyList()
        val fitting = if (labelHeight > 0f) (axisHeight / labelHeight).toInt() + 1 else maxItemCount
        val count = minOf(maxItemCount, fitting)
        if (count < 2 || maxY == minY) return listOf(minY)
        return List(count) { minY + it * (maxY - minY) / (count - 1) }
    }
}

/** Labels every [spacing]-th x step, starting [offset] steps after the first x. */
class HorizontalItemPlacer(val spacing: Int, val offset: Int) {
    fun labelValues(minX: Float, maxX: Float, xStep: Float): List<Float> {
        val steps = ((maxX - minX) / xStep + 0.5f).toInt()
        return (offset..steps step spacing.coerceAtLeast(1)).map { minX + it * xStep }
    }
}

object ItemPlacers {
    @JvmStatic
    fun vertical(maxItemCount: Int, defaults: Int) = VerticalItemPlacer(if (defaults and 1 != 0) 100 else maxItemCount)

    @JvmStatic
    fun horizontal(spacing: Int, offset: Int, defaults: Int) =
        HorizontalItemPlacer(if (defaults and 1 != 0) 1 else spacing, if (defaults and 2 != 0) 0 else offset)
}

/** An axis: its place, styling, and the labels it shows. */
abstract class ChartAxis<P : AxisPosition>(val position: P) : SelectableItem {
    var label: ChartText? = null
    var axisLine: ChartLine? = null
    var tick: ChartLine? = null
    var guideline: ChartLine? = null
    var tickLength = 4f
    var sizeConstraint = AxisSizeConstraint()
    var valueFormatter = AxisValueFormatter()
    var labelRotation = 0f
    var titleComponent: ChartText? = null
    var title: CharSequence? = null

    /** The label texts, set by the chart's last measure pass. */
    var labels: List<String> = emptyList()
        internal set

    internal fun setLabelValues(values: List<Float>) {
        labels = values.map { valueFormatter.format(it) }
    }

    /** Line and tick thickness with the tick length, in pixels. */
    protected fun lineAndTick(context: LayoutMetrics): Float =
        context.toPixels((axisLine?.thicknessDp ?: 0f) + (if (tick != null) tickLength else 0f))

    protected fun titleRoom(context: LayoutMetrics): Float =
        if (title == null) 0f else titleComponent?.getHeight(context) ?: 0f
}
