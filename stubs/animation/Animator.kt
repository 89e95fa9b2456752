// Stand-in for Compose foundation's ScrollExtensions.animateScrollBy (package animation): the scroll arrives at once.
package animation

import kotlin.coroutines.Continuation

object Animator {
    @JvmStatic
    fun scrollBy(state: app.layout3.ScrollerInfo, value: Float, continuation: Continuation<*>): Any? = state.dispatchRawDelta(value)
}
