// Stand-in for Compose foundation's ScrollState (t.ScrollState): the scroll value (a) and its maximum (d, unbounded
// until measured) as int states; value reads are f(). Scrolling clamps into [0, maxValue].
package t

import androidx.compose.runtime.mutableStateOf

/** An int state read with f() and written with h(). */
class IntStateBox(initial: Int) : o0.MutableIntState {
    private val state = mutableStateOf(initial)
    override fun f(): Int = state.value
    override fun h(value: Int) {
        state.value = value
    }
}

class ScrollState(initial: Int) {
    @JvmField val a = IntStateBox(initial)
    @JvmField val d = IntStateBox(Int.MAX_VALUE)

    fun f(): Int = a.f()
    val value: Int get() = a.f()
    val maxValue: Int get() = d.f()
    val canScrollBackward: Boolean get() = app.ui.lambdas.ScrollRangeLambda(this, 2).invoke() as Boolean
    val canScrollForward: Boolean get() = app.ui.lambdas.ScrollRangeLambda(this, 3).invoke() as Boolean

    fun scrollTo(value: Int) = a.h(value.coerceIn(0, maxValue))

    fun dispatchRawDelta(delta: Float): Float {
        val before = value
        scrollTo(before + Math.round(delta))
        return (value - before).toFloat()
    }

    companion object {
        /** ScrollState.Saver: the value is saved, and a state scrolled to it restored. */
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val Saver = androidx.compose.runtime.saveable.Saver<ScrollState, Int>(
            app.ui.lambdas.ScrollStateSaver as Function2<Any?, Any?, Any?>,
            app.ui.lambdas.ModifierLambda.STATE_SAVER as Any as Function1<Any?, Any?>
        )
    }
}
