// Stand-in for Compose runtime's DisposableEffectResult of an empty onDispose block.
package androidx.compose.material3

import androidx.compose.runtime.DisposableEffectResult

class EmptyDisposableEffectResult : DisposableEffectResult {
    override fun dispose() {}
}
