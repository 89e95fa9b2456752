// Stand-in for Compose UI's TextStyle (a2.TextStyle): the font size, weight, family, spacing and line
// height of a text, kept as values.
package a2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit

class TextStyle @JvmOverloads constructor(
    @JvmField val fontSize: Long = 0L,
    @JvmField val fontWeight: f2.FontWeight? = null,
    @JvmField val fontFamily: f2.FontFamily? = null,
    @JvmField val letterSpacing: Long = 0L,
    @JvmField val lineHeight: Long = 0L,
    defaults: Int = 0,
    @JvmField val color: Long = 0L
) {
    fun copy(color: Color = Color(this.color), fontSize: TextUnit = TextUnit(this.fontSize)): TextStyle =
        TextStyle(fontSize.packed, fontWeight, fontFamily, letterSpacing, lineHeight, 0, color.value)

    override fun toString(): String = "TextStyle(fontSize=${TextUnit(fontSize)}, fontWeight=$fontWeight)"

    /** The span style part: family (f), weight (c), style (d) and synthesis (e). */
    val a: SpanStyle get() = SpanStyle(fontFamily, fontWeight, null, null)

    companion object {
        @JvmField val Default = TextStyle()
    }
}

/** SpanStyle's font parts; font style and synthesis hold their value in [IntValue.a]. */
class SpanStyle(@JvmField val f: f2.FontFamily?, @JvmField val c: f2.FontWeight?, @JvmField val d: IntValue?, @JvmField val e: IntValue?) {
    class IntValue(@JvmField val a: Int)
}
