package app.theme

import androidx.compose.runtime.Composer

/** The app theme's values read by compiled composables. */
object AppTheme {
    @JvmStatic
    fun spacing(composer: Composer): Spacing = Spacing.current(composer)

    /** The app's sizes, in dp. */
    class Sizes(val extraSmall: Float = 4f)

    @JvmStatic
    fun getSizes(composer: Composer): Sizes = Sizes()
}
