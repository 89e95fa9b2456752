// Stand-in for Compose foundation's window insets under the names the scaffold lambda uses (package insets):
// WindowInsets (QuizScope), InsetsPaddingValues (QuizMeasure) and PaddingValuesImpl (QuizPadding), in dp floats.
package insets

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/** WindowInsets: the insets of each side in pixels. */
open class QuizScope(val left: Int = 0, val top: Int = 0, val right: Int = 0, val bottom: Int = 0)

/** InsetsPaddingValues: the insets as padding, in dp. */
class QuizMeasure(private val insets: QuizScope, private val density: Density) : PaddingValues {
    fun topValue(): Float = insets.top / density.density
    fun bottomValue(): Float = insets.bottom / density.density
    fun startValue(direction: LayoutDirection): Float = (if (direction == LayoutDirection.Ltr) insets.left else insets.right) / density.density
    fun endValue(direction: LayoutDirection): Float = (if (direction == LayoutDirection.Ltr) insets.right else insets.left) / density.density
}

/** PaddingValuesImpl in dp. */
data class QuizPadding(val start: Float, val top: Float, val end: Float, val bottom: Float) : PaddingValues
