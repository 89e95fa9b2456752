// Stand-in for Vico compose's ChartStyle (LocalChartStyle with its defaults), textComponent and copyColor, and
// Axis.Builder.setTo (AxisBuilders.copyTo).
package app.chart

import android.graphics.Typeface
import android.text.Layout
import android.text.TextUtils
import androidx.compose.runtime.Composer
import androidx.compose.runtime.staticCompositionLocalOf
import app.chart.axis.ChartAxis
import app.chart.axis.horizontal.AxisBuilder
import app.chart.component.FilledShape
import app.chart.dimension.Insets
import app.chart.line.LineSpec
import app.chart.text.ChartText
import kotlin.math.roundToInt

object ChartStyles {
    class LineChart(val lines: List<LineSpec>, val spacing: Float)
    class Axis(val axisLabelColor: Int, val axisLineColor: Int, val tickLength: Float, val labelRotation: Float)
    class ChartStyle(val axis: Axis, val lineChart: LineChart)

    @JvmField
    val LocalChartStyle = staticCompositionLocalOf {
        ChartStyle(Axis(0xFF45464F.toInt(), 0x1F000000, 4f, 0f), LineChart(listOf(LineSpec(0xFF1E3A8A.toInt())), 32f))
    }

    @JvmStatic
    fun currentChartStyle(composer: Composer): ChartStyle = composer.consume(LocalChartStyle)

    /** textComponent(color, textSize, background, ellipsize, lineCount, padding, margins, typeface, textAlign). */
    @JvmStatic
    fun axisTitleComponent(
        color: Long, textSize: Long, background: FilledShape?, ellipsize: TextUtils.TruncateAt?, lineCount: Int,
        padding: Insets?, margins: Insets?, typeface: Typeface?, textAlign: Layout.Alignment?, composer: Composer, defaults: Int
    ): ChartText = ChartText().apply {
        textPaint.color = if (defaults and 1 != 0) currentChartStyle(composer).axis.axisLabelColor else color.toInt()
        if (defaults and 2 == 0) textSizeSp = Float.fromBits((textSize and 0xffffffffL).toInt())
        if (defaults and 4 == 0) this.background = background
        // When bit 8 is set, ellipsize keeps ChartText's default of null, whereas Vico's
        // textComponent defaults it to TextUtils.TruncateAt.END.
        if (defaults and 8 == 0) this.ellipsize = ellipsize
        if (defaults and 16 == 0) this.lineCount = lineCount
        if (defaults and 32 == 0 && padding != null) this.padding.set(padding)
        if (defaults and 64 == 0 && margins != null) this.margins.set(margins)
        if (defaults and 128 == 0) textPaint.typeface = typeface
        if (defaults and 256 == 0 && textAlign != null) textAlignment = textAlign
    }

    @JvmStatic
    fun withAlpha(color: Int, alpha: Float): Int = (color and 0xFFFFFF) or ((alpha * 255).roundToInt() shl 24)
}

object AxisBuilders {
    @JvmStatic
    fun copyTo(builder: AxisBuilder, axis: ChartAxis<*>) {
        axis.label = builder.label
        axis.axisLine = builder.axisLine
        axis.tick = builder.tick
        axis.guideline = builder.guideline
        axis.tickLength = builder.tickLength
        axis.sizeConstraint = builder.sizeConstraint
        axis.valueFormatter = builder.valueFormatter
        axis.labelRotation = builder.labelRotation
        axis.titleComponent = builder.titleComponent
        axis.title = builder.title
    }
}
