// Stand-in for Compose foundation-layout's padding/size modifiers and Spacer under their minified names: a.padding(
// horizontal, vertical), a.padding(all), a.Spacer, SizeKt.fillMaxWidth and SizeKt.d fillMaxWidth, SizeKt.fillMaxWidth(fraction),
// SizeKt.size, SizeKt.width, SizeKt.height, a.calculateStartPadding/calculateEndPadding, SizeKt.b padding. Sizes arrive as Float dp.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.named
import androidx.compose.ui.unit.Dp

object a {
    /**
     * The defaults mask is ignored, so both sizes are used as passed. A Kotlin $default method
     * instead puts 0 dp in for each argument whose mask bit is set.
     */
    @JvmStatic
    fun padding(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier =
        modifier.padding(Dp(horizontal), Dp(vertical))

    @JvmStatic
    fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(Dp(all))

    @JvmStatic
    fun padding(modifier: Modifier, paddingValues: PaddingValues): Modifier = modifier.padding(paddingValues)

    @JvmStatic
    fun Spacer(modifier: Modifier, composer: Any?, changed: Int) = Spacer(modifier)

    /** calculateStartPadding. */
    @JvmStatic
    fun calculateStartPadding(padding: PaddingValues, direction: Any?): Float = when (padding) {
        is insets.QuizMeasure -> padding.startValue(direction as androidx.compose.ui.unit.LayoutDirection)
        is insets.QuizPadding -> if (direction == androidx.compose.ui.unit.LayoutDirection.Rtl) padding.end else padding.start
        is PaddingValuesImpl -> (if (direction == androidx.compose.ui.unit.LayoutDirection.Rtl) padding.end else padding.start).value
        else -> 0f
    }

    /** calculateEndPadding. */
    @JvmStatic
    fun calculateEndPadding(padding: PaddingValues, direction: Any?): Float = when (padding) {
        is insets.QuizMeasure -> padding.endValue(direction as androidx.compose.ui.unit.LayoutDirection)
        is insets.QuizPadding -> if (direction == androidx.compose.ui.unit.LayoutDirection.Rtl) padding.start else padding.end
        is PaddingValuesImpl -> (if (direction == androidx.compose.ui.unit.LayoutDirection.Rtl) padding.start else padding.end).value
        else -> 0f
    }
}

object SizeKt {
    @JvmStatic
    fun fillMaxWidth(modifier: Modifier): Modifier = modifier.fillMaxWidth()

    @JvmStatic
    fun fillMaxWidth(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    @JvmStatic
    fun d(modifier: Modifier): Modifier = modifier.fillMaxWidth()

    @JvmStatic
    fun size(modifier: Modifier, size: Float): Modifier = modifier.size(Dp(size))

    @JvmStatic
    fun width(modifier: Modifier, width: Float): Modifier = modifier.width(Dp(width))

    @JvmStatic
    fun height(modifier: Modifier, height: Float): Modifier = modifier.height(Dp(height))

    /** padding(all) with bit 1 defaulting it. */
    @JvmStatic
    fun b(all: Float, defaults: Int): Modifier = Modifier.padding(Dp(if (defaults and 1 != 0) 0f else all))
}
