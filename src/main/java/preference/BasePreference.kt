package preference

/**
 * One row of the settings screen. A row is enabled only while every preference it depends on
 * holds true.
 */
abstract class BasePreference {
    open fun dependencies(): List<PreferenceEntry<*>> = emptyList()
}

/** A stored setting: its key and the value it has until one is saved. */
open class PreferenceEntry<T>(val key: String, val defaultValue: T)
