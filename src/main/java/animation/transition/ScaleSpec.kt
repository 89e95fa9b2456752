/*
 * Value type for a scale transition: a scale factor, a transform origin held as a packed Long, and
 * an animation spec, with equality, hashing and text built from all three.
 */
package animation.transition

import animationcore.AnimationSpec
import graphics.TransformOrigin

class ScaleSpec(val scale: Float, val transformOrigin: Long, val animationSpec: AnimationSpec) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ScaleSpec) {
            return false
        }
        // Float.compare treats NaN as equal to itself and tells 0.0 from -0.0, matching
        // floatToIntBits in hashCode, so equal specs hash alike.
        if (java.lang.Float.compare(scale, other.scale) != 0) {
            return false
        }
        if (transformOrigin == other.transformOrigin) {
            return animationSpec == other.animationSpec
        }
        return false
    }

    override fun hashCode(): Int {
        val scaleHash = java.lang.Float.floatToIntBits(scale) * 31
        val origin = transformOrigin
        // Folds the 64-bit origin into an Int by xoring its high and low halves, the same way
        // Long.hashCode does.
        return animationSpec.hashCode() + ((origin xor (origin ushr 32)).toInt() + scaleHash) * 31
    }

    override fun toString(): String {
        // The origin is printed through TransformOrigin.asString rather than as its raw Long.
        return "Scale(scale=" + scale + ", transformOrigin=" + TransformOrigin.asString(transformOrigin) +
            ", animationSpec=" + animationSpec + ")"
    }
}
