/*
 * Value holder for an animation spec, alignment, size function and clip flag; equality, hashing
 * and text all use these four fields.
 */
package animation.transition

class ChangeSize(
    val animationSpec: s.FiniteAnimationSpec,
    val alignment: androidx.compose.ui.Alignment,
    val size: Function1<*, *>,
    val clip: Boolean
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ChangeSize) {
            return false
        }
        if (alignment != other.alignment) {
            return false
        }
        if (size != other.size) {
            return false
        }
        if (animationSpec != other.animationSpec) {
            return false
        }
        return clip == other.clip
    }

    /**
     * Each step multiplies the running total by 31 before adding the next field, and `clip` adds 1
     * or 0 last, so objects that `equals` accepts hash alike.
     */
    override fun hashCode(): Int {
        var result = alignment.hashCode() * 31
        result = (size.hashCode() + result) * 31
        result = (animationSpec.hashCode() + result) * 31
        return result + if (clip) 1 else 0
    }

    override fun toString(): String =
        "ChangeSize(alignment=" + alignment + ", size=" + size + ", animationSpec=" + animationSpec +
            ", clip=" + clip + ")"
}
