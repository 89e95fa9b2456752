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
        p1: ChangeHandler,
        p2: Composer
    ): AnimationSpec = when (kind) {
        0 -> {
            p2 as ComposerImpl
            // This group must be closed by end(false) before returning, which every branch below
            // reaches.
            p2.startReplaceableGroup(-57153604)
            val spec = when {
                p1.isTransitioningTo(EnterExitState.PreEnter, EnterExitState.Visible) ->
                    enterTransition.data.fade?.animationSpec ?: TransitionDefaults.defaultSpec
                p1.isTransitioningTo(EnterExitState.Visible, EnterExitState.PostExit) ->
                    exitTransition.data.fade?.animationSpec ?: TransitionDefaults.defaultSpec
                else -> {
                    TransitionDefaults.defaultSpec
                }
            }
            p2.end(false)
            spec
        }
        3 -> when {
            p1.isTransitioningTo(EnterExitState.PreEnter, EnterExitState.Visible) ->
                (slides!!.slideIn.value as Slide?)?.animationSpec ?: TransitionSpecs.animateResult
            p1.isTransitioningTo(EnterExitState.Visible, EnterExitState.PostExit) ->
                (slides!!.slideOut.value as Slide?)?.animationSpec ?: TransitionSpecs.animateResult
            else -> TransitionSpecs.animateResult
        }
        else -> {
            p2 as ComposerImpl
            // Same group rule as the fade branch; the scale branch has its own group key.
            p2.startReplaceableGroup(-53984035)
            val spec = when {
                p1.isTransitioningTo(EnterExitState.PreEnter, EnterExitState.Visible) ->
                    enterTransition.data.scale?.animationSpec ?: TransitionDefaults.defaultSpec
                p1.isTransitioningTo(EnterExitState.Visible, EnterExitState.PostExit) ->
                    exitTransition.data.scale?.animationSpec ?: TransitionDefaults.defaultSpec
                else -> {
                    TransitionDefaults.defaultSpec
                }
            }
            p2.end(false)
            spec
        }
    }

    override fun invoke(
        p1: ChangeHandler,
        p2: Composer,
        p3: Int
    ): AnimationSpec = transitionSpec(p1, p2)
}
