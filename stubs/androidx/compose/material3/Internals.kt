// Stand-in for Material3 internals under their minified names, as the merged lambdas use them: the snackbar fade
// state (l2_2) and its item filter (o7_2), the slider state's dragging flag (w6_2.b), the icon button and checkbox
// colours (x2_2, d1_2) and the composition local of colours (p1_2.a_2); ColorScheme is m1_2.
package androidx.compose.material3

typealias m1_2 = ColorScheme

class l2_2(@JvmField val a: Any?, @JvmField val b: MutableList<Any?>, @JvmField val c: Any?)

class o7_2(private val kind: Int) : (Any?) -> Boolean {
    var key: Any? = null
    override fun invoke(item: Any?): Boolean = item == key
}

class w6_2 {
    @JvmField val b: o0.MutableState = d0.g1_2.O(false)
}

class x2_2(val containerColor: Long = 0L, val contentColor: Long = 0L)

class d1_2(val checkedColor: Long = 0L, val uncheckedColor: Long = 0L)

object p1_2 {
    @JvmField val a_2 = LocalColorScheme

    /** ColorScheme.fromToken: the scheme's colour for a colour token. */
    @JvmStatic
    fun h(token: Any?, composer: androidx.compose.runtime.Composer): Long {
        val scheme = composer.consume(LocalColorScheme)
        return (if (token == "PrimaryContainer") scheme.primaryContainer else scheme.primary).value
    }
}
