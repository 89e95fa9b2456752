// Stand-in for a state a launched block moves to a new value (minified name ie.e_2): [a] sets [value].
package ie

import androidx.compose.runtime.mutableFloatStateOf

class e_2 {
    private val state = mutableFloatStateOf(0f)
    val value: Float get() = state.floatValue

    fun a(target: Float) {
        state.floatValue = target
    }
}
