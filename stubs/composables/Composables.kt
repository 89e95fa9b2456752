// Stand-in for Compose animation's compiled AnimatedVisibility entry points (package composables): the Transition,
// Boolean and MutableTransitionState forms, AnimatedEnterExitImpl, and updateChangedFlags.
package composables

import androidx.compose.animation.AnimatedImpl
import androidx.compose.animation.MutableTransitionState
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.updateTransition
import androidx.compose.animation.expandIn
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkOut
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import animation.transition.AnimationConverterLambda
import animation.transition.TransitionExit
import animation.transition.TransitionState

@Suppress("UNCHECKED_CAST")
object TransitionComposables {
    /**
     * Gives the flags back unchanged, unlike the Compose runtime's updateChangedFlags, which
     * recomputes the changed bits it is given.
     */
    @JvmStatic fun updateChangedFlags(flags: Int): Int = flags

    /** Transition.AnimatedVisibility; bits 4 and 8 of [defaults] default the enter and exit. */
    @JvmStatic
    fun animatedVisibility(
        transition: Transition<*>, visible: Function1<Any?, Any?>, modifier: Modifier?, enter: TransitionState?, exit: TransitionExit?,
        content: Any, composer: Composer, changed: Int, defaults: Int
    ) = AnimatedImpl.animatedVisibility(
        transition, visible, modifier, if (defaults and 4 != 0 || enter == null) fadeIn() + expandIn() else enter,
        if (defaults and 8 != 0 || exit == null) shrinkOut() + fadeOut() else exit, content, composer
    )

    /** AnimatedEnterExitImpl. */
    @JvmStatic
    fun animatedVisibilityLayout(
        transition: Transition<*>, visible: Function1<Any?, Any?>, modifier: Modifier, enter: TransitionState, exit: TransitionExit,
        content: Any, composer: Composer, changed: Int
    ) = AnimatedImpl.animatedVisibility(transition, visible, modifier, enter, exit, content, composer)
}

object Composables {
    @JvmStatic fun updateChangedFlags(flags: Int): Int = flags

    /** AnimatedVisibility(visible: Boolean); bits 2, 4 and 8 of [defaults] default the modifier, enter and exit. */
    @JvmStatic
    fun animatedVisibility(
        visible: Boolean, modifier: Modifier?, enter: TransitionState?, exit: TransitionExit?, label: String?,
        content: Any, composer: Composer, changed: Int, defaults: Int
    ) = androidx.compose.animation.inGroup(composer, "AnimatedVisibility") {
        TransitionComposables.animatedVisibility(updateTransition(visible, label), AnimationConverterLambda.booleanPassThrough as Any as Function1<Any?, Any?>,
            modifier, enter, exit, content, composer, changed, defaults)
    }

    /** Row/ColumnScope.AnimatedVisibility(visibleState: MutableTransitionState<Boolean>). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun animatedVisibilityInScope(
        scope: Any?, visibleState: MutableTransitionState<Boolean>, modifier: Modifier?, enter: TransitionState?, exit: TransitionExit?,
        label: String?, content: Any, composer: Composer, changed: Int, defaults: Int
    ) = androidx.compose.animation.inGroup(composer, "AnimatedVisibility") {
        val transition = remember(visibleState) { Transition(visibleState.currentState, label) }
        transition.follow(visibleState.currentState, visibleState.targetState)
        // currentState moves to targetState after any render in which the transition is running,
        // while in Compose the transition sets it only when its animation ends.
        if (transition.isRunning) composer.afterRender { visibleState.currentState = visibleState.targetState }
        TransitionComposables.animatedVisibility(transition, AnimationConverterLambda.booleanUnchanged as Any as Function1<Any?, Any?>, modifier, enter, exit, content, composer, changed, defaults)
    }
}
