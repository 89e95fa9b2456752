/*
 * Holds the fade, change-size and scale parts of a transition and compares them by content. equals
 * checks each part, hashCode mixes the parts with factors of 31, and toString always prints slide
 * as null.
 */
package animation.transition

class TransitionData(
    @JvmField val fade: Fade?,
    @JvmField val changeSize: ChangeSize?,
    @JvmField val scale: ScaleSpec?,
) {
    // Bits 1, 4 and 8 of defaults drop the fade, change-size and scale parts.
    constructor(fade: Fade?, changeSize: ChangeSize?, scale: ScaleSpec?, defaults: Int) : this(
        if ((defaults and 1) != 0) null else fade,
        if ((defaults and 4) != 0) null else changeSize,
        if ((defaults and 8) != 0) null else scale,
    )

    /**
     * Parts are compared with ==, so two null parts match and non-null parts use their own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is TransitionData) {
            return false
        }
        if (fade != other.fade) {
            return false
        }
        if (changeSize != other.changeSize) {
            return false
        }
        if (scale != other.scale) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // The always-empty slide slot contributes the extra factor of 31.
        val fadeHash = (fade?.hashCode() ?: 0) * 961
        // Example: fade hash 1, change-size hash 2 and scale hash 3 give (961 + 2) * 31 + 3 =
        // 29856.
        val withChangeSize = (fadeHash + (changeSize?.hashCode() ?: 0)) * 31
        return withChangeSize + (scale?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "TransitionData(fade=" + fade + ", slide=null, changeSize=" + changeSize + ", scale=" + scale + ")"
    }
}
