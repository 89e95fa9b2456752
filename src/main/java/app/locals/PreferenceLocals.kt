package app.locals

import androidx.compose.runtime.compositionLocalOf

object PreferenceLocals {
    /** Whether the settings row being drawn can be used. */
    val ENABLED = compositionLocalOf { true }
}
