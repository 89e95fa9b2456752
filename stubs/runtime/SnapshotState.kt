// Stand-in for Compose runtime's DisposableEffect(key1) under the name runtime.SnapshotState.disposableEffect.
package runtime

import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

object SnapshotState {
    @JvmStatic
    fun disposableEffect(key: Any?, effect: (DisposableEffectScope) -> DisposableEffectResult) =
        DisposableEffect(key) { effect(this) }
}
