// Stand-in for an R8-merged lambda group (minified name i1.p0_2); its mode 24 is the chart scroll state's delta
// consumer: it moves the value by the delta within 0..targetValue (the greatest scroll) and returns the part used.
package i1

import app.scroll.SliderState

class p0_2(private val target: Any?, private val mode: Int) : (Float) -> Float {
    override fun invoke(delta: Float): Float {
        val state = target as SliderState
        val old = state.getValue()
        val new = (old + delta).coerceIn(0f, state.getTargetValue())
        state.updateValue(new)
        return new - old
    }
}
