/*
 * Holds the enter and exit used when animated content switches targets. It also holds an alpha
 * kept in a snapshot float state and an optional size transform.
 */
package animation.transition

import helpers.Compose
import androidx.compose.runtime.MutableFloatState

class ContentTransform(
    targetContentEnter: TransitionState,
    initialContentExit: TransitionExit,
    alpha: Float,
    defaults: Int,
) {
    @JvmField
    val targetContentEnter: TransitionState

    @JvmField
    val initialContentExit: TransitionExit

    @JvmField
    val alpha: MutableFloatState

    @JvmField
    val sizeTransform: SizeTransform?

    init {
        // Bit 4 of defaults resets alpha to zero; bit 8 installs the default clipping size transform.
        val initialAlpha = if ((defaults and 4) != 0) 0.0f else alpha
        // SizeSpringLambda.instance supplies the size spec; without bit 8 set, sizeTransform stays
        // null.
        val transform = if ((defaults and 8) != 0) SizeTransform(true, SizeSpringLambda.instance) else null
        this.targetContentEnter = targetContentEnter
        this.initialContentExit = initialContentExit
        this.alpha = Compose.floatStateOf(initialAlpha)
        sizeTransform = transform
    }
}
