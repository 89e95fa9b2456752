package preference

import androidx.compose.runtime.Composer

/**
 * One row of the settings screen, shown with its [title]. A row is enabled only while every
 * preference it depends on holds true.
 */
abstract class BasePreference(val title: String) {
    /** The row's icon; none unless a row has one. */
    open val icon: androidx.compose.ui.graphics.vector.ImageVector? get() = null

    open fun dependencies(): List<PreferenceEntry<*>> = emptyList()

    /** The row's leading content; none unless a row has one. */
    open fun extraContent(): ((Composer, Int) -> Unit)? = null
}

/** A stored setting: its key and the value it has until one is saved. */
open class PreferenceEntry<T>(val key: String, val defaultValue: T) {
    /** The text shown for the setting; none unless an entry has one. */
    open fun text(): String? = null
}
