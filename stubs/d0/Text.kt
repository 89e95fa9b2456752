// Stand-in for Compose foundation text internals (package d0): the text field state's event callback holder
// (LegacyTextFieldState), the selection Handle, the min size cache of textFieldMinSize (TextFieldSize) and
// computeSizeForDefaultText (TextFieldDelegateKt).
package d0

/** The text field's semantics holder: its onImeAction callback. */
class LegacyTextFieldState(@JvmField val onImeActionPerformed: Function1<Any?, Any?>)

/** Handle. */
enum class Handle { Cursor, SelectionStart, SelectionEnd }

/** TextFieldSize: the inputs of the min size and the size itself, packed width and height. */
class TextFieldSize {
    @JvmField var layoutDirection: Any? = null
    @JvmField var density: Any? = null
    @JvmField var fontFamilyResolver: Any? = null
    @JvmField var resolvedStyle: Any? = null
    @JvmField var typeface: Any? = null
    @JvmField var minSize: Long = 0L
}

object TextFieldDelegateKt {
    /** The size of one line of default text ("H") in [style] at [density]: width and height packed. */
    @JvmStatic
    fun computeSizeForDefaultText(style: a2.TextStyle, density: androidx.compose.ui.unit.Density, resolver: Any?): Long {
        val sp = if (style.fontSize != 0L) androidx.compose.ui.unit.TextUnit(style.fontSize).value else 14f
        val paint = android.graphics.Paint().apply { textSize = sp * density.fontScale * density.density }
        val metrics = paint.fontMetrics
        return util.IntPacking.pack(Math.round(paint.measureText("H")), Math.round(metrics.descent - metrics.ascent))
    }
}
