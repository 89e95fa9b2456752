package app.locals

import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.State
import app.data.PreferenceStore
import app.storage.StoredPreferences

object PreferenceLocals {
    /** Whether the settings row being drawn can be used. */
    val ENABLED = compositionLocalOf { true }

    /** The store the settings rows save to. */
    val STORE = compositionLocalOf<PreferenceStore?> { null }

    /** The stored settings the rows show; null until they are read. */
    val VALUES = compositionLocalOf<State<StoredPreferences?>?> { null }
}
