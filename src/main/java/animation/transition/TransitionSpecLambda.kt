/*
 * Chooses the animation spec for one property of an enter or exit transition, given the current
 * segment and composer. kind picks fade, slide or scale, and the segment's direction picks the
 * enter data, the exit data or a default. The fade and scale branches run inside a replaceable
 * group that is opened and then ended on the composer. The slide branch leaves the composer
 * untouched.
 */
package animation.transition

import animationcore.AnimationSpec
import animationcore.ChangeHandler
import kotlin.jvm.internal.Lambda
import runtime.Composer
import runtime.ComposerImpl

class TransitionSpecLambda(
    val enterTransition: TransitionState,
    val exitTransition: TransitionExit,
    val kind: Int
) : Lambda<AnimationSpec>(3), Function3<ChangeHandler, Composer, Int, AnimationSpec> {

    /**
     * Set only by the secondary constructor. Kind 3 dereferences it with !!, so kind 3 must be
     * built through that constructor.
     */
    private var slides: SlideInOutModifier? = null

    /** Kind 3 is the slide spec of [slides]: its slide in or out, read when the spec is asked for. */
    constructor(slides: SlideInOutModifier, kind: Int) : this(TransitionState.None, TransitionExit.none, kind) {
        this.slides = slides
    }

    /**
     * Kind 0 selects the fade spec, kind 3 the slide spec and any other kind the scale spec. PreEnter to Visible takes
     * the enter spec, Visible to PostExit the exit spec, and anything else the default.
     */
    fun transitionSpec(
        segment: ChangeHandler,
        composer: Composer
    ): AnimationSpec = when (kind) {
        0 -> {
            composer as ComposerImpl
            // Each startReplaceableGroup is paired with the end after the spec is chosen, and the
            // fade and scale groups use different keys.
            composer.startReplaceableGroup(-57153604)
            val spec = when {
                // Example: PreEnter to Visible with no fade in the enter data yields
                // TransitionDefaults.defaultSpec.
                segment.isTransitioningTo(EnterExitState.PreEnter, EnterExitState.Visible) ->
                    enterTransition.data.fade?.animationSpec ?: TransitionDefaults.defaultSpec
                segment.isTransitioningTo(EnterExitState.Visible, EnterExitState.PostExit) ->
                    exitTransition.data.fade?.animationSpec ?: TransitionDefaults.defaultSpec
                else -> {
                    TransitionDefaults.defaultSpec
                }
            }
            composer.end(false)
            spec
        }
        3 -> when {
            segment.isTransitioningTo(EnterExitState.PreEnter, EnterExitState.Visible) ->
                (slides!!.slideIn.value as Slide?)?.animationSpec ?: TransitionSpecs.animateResult
            segment.isTransitioningTo(EnterExitState.Visible, EnterExitState.PostExit) ->
                (slides!!.slideOut.value as Slide?)?.animationSpec ?: TransitionSpecs.animateResult
            else -> TransitionSpecs.animateResult
        }
        else -> {
            composer as ComposerImpl
            composer.startReplaceableGroup(-53984035)
            val spec = when {
                segment.isTransitioningTo(EnterExitState.PreEnter, EnterExitState.Visible) ->
                    enterTransition.data.scale?.animationSpec ?: TransitionDefaults.defaultSpec
                segment.isTransitioningTo(EnterExitState.Visible, EnterExitState.PostExit) ->
                    exitTransition.data.scale?.animationSpec ?: TransitionDefaults.defaultSpec
                else -> {
                    TransitionDefaults.defaultSpec
                }
            }
            composer.end(false)
            spec
        }
    }

    /**
     * The changed flags are not used.
     */
    override fun invoke(
        segment: ChangeHandler,
        composer: Composer,
        changed: Int
    ): AnimationSpec = transitionSpec(segment, composer)
}
