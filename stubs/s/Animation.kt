// Stand-in names for Compose animation-core (package s, some under minified names): FiniteAnimationSpec, SpringSpec
// (d1_2), spring$default (AnimationSpecKt), TwoWayConverter (z1_2), animateValueAsState (AnimateAsStateKt),
// DeferredAnimation and Transition.
package s

import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.TwoWayConverter

typealias FiniteAnimationSpec = androidx.compose.animation.core.AnimationSpec<*>
typealias d1_2 = SpringSpec<*>
typealias z1_2 = TwoWayConverter
typealias DeferredAnimation = androidx.compose.animation.core.DeferredAnimation<*>
typealias Transition = androidx.compose.animation.core.Transition<*>

object AnimationSpecKt {
    /** spring$default with the damping ratio left at its default: bit 2 defaults the stiffness, bit 4 the threshold. */
    @JvmStatic
    fun spring(stiffness: Float, defaults: Int, visibilityThreshold: Any?): SpringSpec<Any?> =
        SpringSpec(1f, if (defaults and 2 != 0) Spring.StiffnessMedium else stiffness, if (defaults and 4 != 0) null else visibilityThreshold)
}

object AnimateAsStateKt {
    /** animateValueAsState(targetValue, typeConverter, animationSpec, visibilityThreshold, label, finishedListener). */
    @JvmStatic
    fun animateValueAsState(
        targetValue: Any?, typeConverter: TwoWayConverter, animationSpec: Any?, visibilityThreshold: Any?, label: String?,
        finishedListener: Any?, composer: Any?, changed: Int, defaults: Int
    ): o0.State = androidx.compose.animation.core.animateValueAsState(
        targetValue, typeConverter, animationSpec as androidx.compose.animation.core.AnimationSpec<*>?
    ).state
}
