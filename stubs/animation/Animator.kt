// Stand-in for Compose foundation's ScrollExtensions.animateScrollBy (package animation): the scroll arrives at once;
// and the AnimatedVisibilityScope name the quiz content files use.
package animation

import kotlin.coroutines.Continuation

typealias AnimatedVisibilityScope = animation.transition.Change

object Animator {
    @JvmStatic
    fun scrollBy(state: app.layout3.ScrollerInfo, value: Float, continuation: Continuation<*>): Any? = state.dispatchRawDelta(value)
}
