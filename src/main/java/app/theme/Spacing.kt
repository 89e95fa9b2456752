package app.theme

import androidx.compose.runtime.Composer

/** The spacing steps as plain values, for the compiled composables that take sizes as Float. */
class Spacing(private val spacing: app.ui.theme.Spacing) {
    val extraSmall: Float get() = spacing.extraSmall.value
    val small: Float get() = spacing.small.value
    val medium: Float get() = spacing.medium.value
    val large: Float get() = spacing.large.value
    val extraLarge: Float get() = spacing.extraLarge.value

    companion object {
        @JvmStatic
        fun current(composer: Composer): Spacing =
            Spacing(composer.consume(ThemeDefaults.LocalSpacing) as app.ui.theme.Spacing)
    }
}
