// Stand-in for Vico's TextComponent: the style of a label or title, which measures its text with its paint;
// nothing is drawn.
package app.chart.text

import android.text.Layout
import android.text.TextPaint
import android.text.TextUtils
import app.chart.component.FilledShape
import app.chart.dimension.Insets
import app.layout2.LayoutMetrics

class ChartText {
    val textPaint = TextPaint(TextPaint.ANTI_ALIAS_FLAG)
    var textSizeSp = 12f
    var ellipsize: TextUtils.TruncateAt? = null
    var lineCount = 1
    var background: FilledShape? = null
    var textAlignment: Layout.Alignment = Layout.Alignment.ALIGN_NORMAL
    val padding = Insets()
    val margins = Insets()

    fun getWidth(context: LayoutMetrics, text: CharSequence): Float {
        textPaint.textSize = context.toFontSize(textSizeSp)
        return textPaint.measureText(text.toString()) +
            context.toPixels(padding.start + padding.end + margins.start + margins.end)
    }

    fun getHeight(context: LayoutMetrics): Float =
        context.toFontSize(textSizeSp) * lineCount + context.toPixels(padding.top + padding.bottom + margins.top + margins.bottom)
}
