/*
 * Defines the app's spacing steps and makes them reachable from MaterialTheme through a
 * composition local.
 */
package app.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.ThemeDefaults

/** The app's spacing steps, read from [ThemeDefaults.LocalSpacing]. */
data class Spacing(
    val default: Dp = 0.dp,
    val extraSmall: Dp = 4.dp,
    val small: Dp = 8.dp,
    val medium: Dp = 16.dp,
    val large: Dp = 24.dp,
    val extraLarge: Dp = 32.dp
)

/**
 * The cast throws if LocalSpacing provides null or anything other than a Spacing.
 */
val MaterialTheme.spacing: Spacing
    get() = ThemeDefaults.LocalSpacing.current as Spacing
