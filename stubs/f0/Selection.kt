// Stand-in for Compose foundation's text selection internals under their minified names (package f0), as far as the
// magnifier lambdas read them: the selection manager (TextFieldSelectionManager), the handle switch map (f0_2) and the platform magnifier
// factory (g0_2).
package f0

/** TextLayoutResult: the bounds of a character, its line, and the line's ends. */
interface TextLayout {
    fun b(offset: Int): d1.Rect
    fun g(offset: Int): Int
    fun k(line: Int): Int
    fun f(line: Int, visibleEnd: Boolean): Int
}

/** TextLayoutResultProxy: the layout result (a) and the inner text field coordinates (b). */
class LayoutProxy(@JvmField val a: TextLayout, @JvmField val b: r1.LayoutCoordinates?)

/** TextDelegate: the text laid out. */
class TextDelegate(@JvmField val a: CharSequence)

/** TextFieldState: its layout, text and decoration box coordinates. */
class FieldState(@JvmField val a_2: TextDelegate?, @JvmField val g: r1.LayoutCoordinates?, private val layout: LayoutProxy?) {
    fun c(): LayoutProxy? = layout
}

/** OffsetMapping: original to transformed offsets (c). */
fun interface OffsetMapping {
    fun c(offset: Int): Int
}

/** TextFieldSelectionManager: the value, the dragged handle (o), the drag position (p), the offset mapping and state. */
class TextFieldSelectionManager(private val value: g2.TextFieldValue, @JvmField val b: OffsetMapping, @JvmField val d: FieldState?) {
    @JvmField val o: o0.MutableState = d0.MergedStatics.mutableStateOf(null)
    @JvmField val p: o0.MutableState = d0.MergedStatics.mutableStateOf(null)
    fun j(): g2.TextFieldValue = value
}

object f0_2 {
    @JvmField val `$SwitchMap$d0$k0`: IntArray = intArrayOf(1, 2, 3)
}

/** The platform magnifier factory: it records the magnifier size the magnifier reports. */
class g0_2(private val density: Any?, private val magnifierSize: o0.MutableState, private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(size: Any?): Any? {
        magnifierSize.setValue(size)
        return Unit
    }
}
