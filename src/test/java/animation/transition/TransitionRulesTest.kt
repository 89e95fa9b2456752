/*
 * Plain JUnit tests, with no Robolectric runner, for how enter and exit transitions choose their
 * animation specs. A fresh Composer renders once so that code needing Composer.current can run.
 * Its result is captured out of that render. The first test asks spec lambdas and a slide modifier
 * for the spec of each segment direction. The second applies the default AnimatedContent transform
 * to a scope and checks its fade, scale and size-spring values.
 */
package animation.transition

import androidx.compose.animation.core.Segment
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.slideInVertically
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.LayoutDirection
import animation.transition.EnterExitState.PostExit
import animation.transition.EnterExitState.PreEnter
import animation.transition.EnterExitState.Visible
import org.junit.Assert.assertEquals
import org.junit.Test
import unit.IntSize
import util.IntPacking

class TransitionRulesTest {
    /**
     * Runs the block inside one render of a new Composer with no locals and returns what it
     * produced; the unchecked cast is needed because the result is held as T? until render
     * returns.
     */
    private fun <T> composing(block: (Composer) -> T): T {
        var result: T? = null
        Composer().render(emptyMap()) { result = block(Composer.current!!) }
        @Suppress("UNCHECKED_CAST")
        return result as T
    }

    /**
     * Builds a Segment from one enter/exit state to another and asks the lambda for that segment's
     * spec.
     */
    private fun TransitionSpecLambda.at(from: EnterExitState, to: EnterExitState) = composing { transitionSpec(Segment(from, to), it) }

    @Test
    fun eachLayerTakesTheSpecOfTheWayItIsGoing() {
        val enter = fadeIn(TweenSpec(100, 0)) + scaleIn(TweenSpec(200, 0))
        val exit = fadeOut(TweenSpec(300, 0))
        // The third argument picks the layer property; here 0 reads the fade specs, and the lambda
        // built with 1 below reads the scale specs.
        val alpha = TransitionSpecLambda(enter, exit, 0)
        assertEquals(TweenSpec<Any?>(100, 0), alpha.at(PreEnter, Visible))
        assertEquals(TweenSpec<Any?>(300, 0), alpha.at(Visible, PostExit))
        // A segment that is neither entering nor exiting, such as PostExit to Visible, gets the
        // default spec.
        assertEquals(TransitionDefaults.defaultSpec, alpha.at(PostExit, Visible))
        val scale = TransitionSpecLambda(enter, exit, 1)
        assertEquals(TweenSpec<Any?>(200, 0), scale.at(PreEnter, Visible))
        // The exit has no scale, so the scale layer falls back to the default spec when exiting.
        assertEquals(TransitionDefaults.defaultSpec, scale.at(Visible, PostExit))
        // The slide modifier is given a slide-in and a null slide-out; the null exit gives
        // TransitionSpecs.animateResult instead of a tween.
        val slide = SlideInOutModifier(Transition(Visible).createDeferredAnimation(), o0.State { slideInVertically(TweenSpec<Any?>(50, 0)).slide },
            o0.State { null })
        assertEquals(TweenSpec<Any?>(50, 0), slide.offsetProvider.at(PreEnter, Visible))
        assertEquals(TransitionSpecs.animateResult, slide.offsetProvider.at(Visible, PostExit))
    }

    @Test
    fun animatedContentDefaultsToFadeAndScaleWithASizeSpring() {
        val scope = TransitionScope(Transition<Any?>("a"), Alignment.TopStart, LayoutDirection.Ltr)
        // The singleton transform lambda is cast to a one-argument function and applied to the
        // scope to obtain the ContentTransform.
        val transform = (EnterExitTransitionLambda.instance as Any as (Any?) -> Any?)(scope) as ContentTransform
        assertEquals(Fade(0f, TweenSpec<Any?>(220, 90)), transform.targetContentEnter.data.fade)
        assertEquals(0.92f, transform.targetContentEnter.data.scale!!.scale)
        assertEquals(Fade(0f, TweenSpec<Any?>(90, 0)), transform.initialContentExit.data.fade)
        // The transform's alpha starts at 0.
        assertEquals(0f, transform.alpha.floatValue)
        val sizeSpec = transform.sizeTransform!!.sizeAnimationSpec as Function2<Any?, Any?, Any?>
        // The size spec is a spring with damping ratio 1, stiffness 400 and a 1x1 visibility
        // threshold, whatever the initial and target sizes.
        assertEquals(SpringSpec(1f, 400f, IntSize(IntPacking.pack(1, 1))), sizeSpec(IntSize(0L), IntSize(IntPacking.pack(10, 10))))
    }
}
