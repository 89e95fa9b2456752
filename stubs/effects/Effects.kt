// Stand-in for Compose's merged DisposableEffect bodies (package effects): AnimatedContent's clean-up of a content
// that left (DisposeLambda) and the result that calls a remembered callback on dispose (EffectDisposable).
package effects

import androidx.compose.runtime.DisposableEffectResult

/** `onDispose { currentlyVisible.remove(state); rootScope.targetSizeMap.remove(state) }`. */
class DisposeLambda(
    private val currentlyVisible: MutableList<Any?>,
    private val state: Any?,
    private val rootScope: animation.transition.TransitionScope,
    private val kind: Int
) : Function1<Any?, DisposableEffectResult> {
    override fun invoke(scope: Any?): DisposableEffectResult = DisposableEffectResult {
        currentlyVisible.remove(state)
        rootScope.targetSizeMap.remove(state)
    }
}

/** Calls the callback [state] holds when disposed. */
class EffectDisposable(private val state: o0.State, private val kind: Int) : DisposableEffectResult {
    override fun dispose() {
        (state.value as? Function0<*>)?.invoke()
    }
}
