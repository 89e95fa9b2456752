// Stand-in for Material3 internals under their minified names, as the merged lambdas use them: the snackbar fade
// state and its item filter (o7_2), the slider state's dragging flag (SliderState.b), the icon button and checkbox
// colours and the composition local of colours (ColorSchemeKt.LocalColorScheme).
package androidx.compose.material3

class FadeInFadeOutState(@JvmField val a: Any?, @JvmField val b: MutableList<Any?>, @JvmField val c: Any?)

class o7_2(private val kind: Int) : (Any?) -> Boolean {
    var key: Any? = null
    override fun invoke(item: Any?): Boolean = item == key
}

class SliderState {
    @JvmField val b: o0.MutableState = d0.MergedStatics.mutableStateOf(false)
}

class IconButtonColors(val containerColor: Long = 0L, val contentColor: Long = 0L)

class CheckboxColors(val checkedColor: Long = 0L, val uncheckedColor: Long = 0L)

object ColorSchemeKt {
    @JvmField val LocalColorScheme = androidx.compose.material3.LocalColorScheme

    /** ColorScheme.fromToken: the scheme's colour for a colour token. */
    @JvmStatic
    fun fromToken(token: Any?, composer: androidx.compose.runtime.Composer): Long {
        val scheme = composer.consume(LocalColorScheme)
        return (if (token == "PrimaryContainer") scheme.primaryContainer else scheme.primary).value
    }
}
