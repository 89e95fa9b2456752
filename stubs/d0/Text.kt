// Stand-in for Compose foundation text internals under their minified names (package d0): the text field state's
// event callback holder (h2_2), the selection handle (k0), the min size cache of textFieldMinSize (g2_2) and
// computeSizeForDefaultText (p1_2.b).
package d0

/** The text field's semantics holder: its onImeAction callback in [s]. */
class h2_2(@JvmField val s: Function1<Any?, Any?>)

/** Handle. */
enum class k0 { Cursor, SelectionStart, SelectionEnd }

/** TextFieldSize: the inputs of the min size and the size itself, packed width and height. */
class g2_2 {
    @JvmField var a: Any? = null
    @JvmField var b: Any? = null
    @JvmField var c: Any? = null
    @JvmField var d: Any? = null
    @JvmField var e: Any? = null
    @JvmField var f: Long = 0L
}

object p1_2 {
    /** The size of one line of default text ("H") in [style] at [density]: width and height packed. */
    @JvmStatic
    fun b(style: a2.TextStyle, density: androidx.compose.ui.unit.Density, resolver: Any?): Long {
        val sp = if (style.fontSize != 0L) androidx.compose.ui.unit.TextUnit(style.fontSize).value else 14f
        val paint = android.graphics.Paint().apply { textSize = sp * density.fontScale * density.density }
        val metrics = paint.fontMetrics
        return util.IntPacking.pack(Math.round(paint.measureText("H")), Math.round(metrics.descent - metrics.ascent))
    }
}
