// Stand-in for Compose runtime's MutableIntState under the names the lazy scroll position uses (package values).
package values

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableStateOf

interface IntValue {
    var intValue: Int
}

interface IntState : IntValue

class IntStateImpl(initial: Int) : IntState, MutableIntState {
    private val state = mutableStateOf(initial)
    override var intValue: Int
        get() = state.value
        set(v) { state.value = v }
}
