// Stand-in for Compose animation's default AnimatedVisibility enter and exit in their compiled form
// (transitions.Transitions): fadeIn (bit 1 defaults its spec, 2 its alpha) + expandIn, and shrinkOut + fadeOut.
package transitions

import androidx.compose.animation.expandIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkOut
import animation.transition.TransitionExit
import animation.transition.TransitionSpecs
import animation.transition.TransitionState

object Transitions {
    @JvmStatic
    fun enter(animationSpec: androidx.compose.animation.core.AnimationSpec<*>?, initialAlpha: Float, defaults: Int): TransitionState =
        TransitionSpecs.fadeIn(animationSpec, defaults, initialAlpha) + expandIn()

    @JvmStatic
    fun exit(): TransitionExit = shrinkOut() + fadeOut()
}
