package app.theme

import app.ui.theme.Spacing

/** The default-value factory of [ThemeDefaults.LocalSpacing]: the app's standard spacing. */
object DefaultSpacing {
    @JvmField
    val factory: () -> Any? = { Spacing() }
}
