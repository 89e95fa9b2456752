// Stand-in for Compose runtime-saveable's SaverScope (w0.c_2) and SaveableStateHolder (w0.e_2): the holder provides
// each key's content in its own group, so remembered values stay with their key.
package w0

import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.invokeComposable

interface c_2 {
    fun canBeSaved(value: Any): Boolean = true
}

object SaverScopeInstance : c_2

class e_2 {
    fun SaveableStateProvider(key: Any, content: Any?) {
        val composer = currentComposer
        composer.startGroup(key)
        invokeComposable(content)
        composer.endGroup(false)
    }

    fun removeState(key: Any) {}
}
