// Stand-in names for Compose animation-core under the readable names the animation files use (package motion):
// spring$default, the float decay spec and its DecayAnimationSpec, the Transition segment.
package motion

import androidx.compose.animation.core.SpringSpec

typealias ContentScope = androidx.compose.animation.core.Segment<*>

object AnimationSpecs {
    @JvmStatic
    fun spring(stiffness: Float, defaults: Int, visibilityThreshold: Any?): SpringSpec<Any?> = s.AnimationSpecKt.spring(stiffness, defaults, visibilityThreshold)
}

object ContentDefaults {
    @JvmField val thresholds: Any? = null
}

/** FloatDecayAnimationSpec: where a fling of a velocity comes to rest, and when. */
interface FloatDecaySpec {
    fun getTargetValue(initialValue: Float, initialVelocity: Float): Float
    fun getDurationNanos(initialValue: Float, initialVelocity: Float): Long
}

/** DecayAnimationSpecImpl over a float decay spec. */
class ScrollSpec(val floatDecaySpec: FloatDecaySpec) {
    fun calculateTargetValue(initialValue: Float, initialVelocity: Float): Float = floatDecaySpec.getTargetValue(initialValue, initialVelocity)
}
