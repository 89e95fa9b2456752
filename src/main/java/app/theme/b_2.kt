package app.theme

import app.ui.theme.Spacing

/** The default-value factory of [ThemeDefaults.defaultStyle]: the app's standard spacing. */
object b_2 {
    @JvmField
    val c: () -> Any? = { Spacing() }
}
