// Stand-in for Compose runtime's DisposableEffectResult of an empty onDispose block (minified name v8_2).
package androidx.compose.material3

import androidx.compose.runtime.DisposableEffectResult

class v8_2 : DisposableEffectResult {
    override fun dispose() {}
}
