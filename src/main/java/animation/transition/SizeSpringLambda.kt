/*
 * Builds the size animation spec that ContentTransform installs when bit 8 of its defaults is set;
 * instance is the shared two-argument copy.
 */
package animation.transition

import geometry.SizeHelpers
import kotlin.jvm.internal.Lambda
import motion.AnimationSpecs
import motion.ContentDefaults
import unit.IntSize

/** Size animation spec: a spring with a one-pixel visibility threshold. */
class SizeSpringLambda(arity: Int) : Lambda<Any?>(arity), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val initialSize = (p1 as IntSize).packedValue
        val targetSize = (p2 as IntSize).packedValue
        val sizeDefaults = IntSize.defaults
        val thresholds = ContentDefaults.thresholds
        // Both dimensions of the threshold are 1, packed into one value for IntSize.
        val threshold = SizeHelpers.pack(1, 1)
        return AnimationSpecs.spring(400.0f, 1, IntSize(threshold))
    }

    companion object {
        @JvmField
        val instance = SizeSpringLambda(2)
    }
}
