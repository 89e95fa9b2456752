/*
 * Turns fling physics into a float decay spec: the target is the start value plus the fling
 * distance for the velocity, and the duration is the fling duration times 1,000,000.
 */
package animation.transition

import motion.FloatDecaySpec
import unit.DensityScope

class DensityHolder(density: DensityScope) : FloatDecaySpec {
    @JvmField
    val scope: FrictionDensity = FrictionDensity(ViewDefaults.scrollFriction, density)

    override fun getTargetValue(initialValue: Float, initialVelocity: Float): Float = initialValue + scope.flingDistance(initialVelocity)

    override fun getDurationNanos(initialValue: Float, initialVelocity: Float): Long = scope.flingDuration(initialVelocity) * 1_000_000L
}
