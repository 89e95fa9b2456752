// Stand-in for Compose runtime-saveable's SaverScope (w0.SaverScope) and SaveableStateHolder (w0.SaveableStateHolder): the holder provides
// each key's content in its own group, so remembered values stay with their key.
package w0

import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.invokeComposable

interface SaverScope {
    fun canBeSaved(value: Any): Boolean = true
}

object SaverScopeInstance : SaverScope

class SaveableStateHolder {
    fun SaveableStateProvider(key: Any, content: Any?) {
        val composer = currentComposer
        composer.startGroup(key)
        invokeComposable(content)
        composer.endGroup(false)
    }

    fun removeState(key: Any) {}
}
