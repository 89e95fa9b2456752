/*
 * Supplies, for any AnimatedContentScope, a content transform whose enter side combines a fade-in
 * with a scale-in given 0.92f and whose exit side is a fade-out. A fresh ContentTransform is built
 * on each call.
 */
package animation.transition

import animationcore.AnimationSpecs
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class EnterExitTransitionLambda(arity: Int) : Lambda<Any?>(arity), Function1<Any?, Any?> {

    companion object {
        @JvmField
        val instance = EnterExitTransitionLambda(1)
    }

    override fun invoke(p1: Any?): Any? {
        // The scope is only type-checked; the transform does not depend on it.
        p1 as AnimatedContentScope
        val enterTransition = TransitionSpecs.fadeIn(AnimationSpecs.tween(220, 90, null, 4), 2)
            .plus(TransitionSpecs.scaleIn(AnimationSpecs.tween(220, 90, null, 4), 0.92f, 4))
        val exitTransition = TransitionSpecs.fadeOut(AnimationSpecs.tween(90, 0, null, 6), 2)
        return ContentTransform(enterTransition, exitTransition, 0.0f, 12)
    }
}
