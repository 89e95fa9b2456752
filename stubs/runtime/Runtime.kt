// Stand-in names for Compose runtime's state and effect types under the readable names the animation and app/ui files
// use (package runtime): State, MutableState, DisposableEffect.
package runtime

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope as EffectScope

typealias State = o0.State
typealias MutableValue = o0.MutableState
typealias ValueProvider<T> = o0.State
typealias DisposableEffectScope = EffectScope

object Effects {
    /** DisposableEffect(key) { effect }. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun disposableEffect(key: Any?, effect: Function1<*, *>, composer: Any?) {
        androidx.compose.runtime.DisposableEffect(key) { (effect as Function1<EffectScope, DisposableEffectResult>)(this) }
    }
}
