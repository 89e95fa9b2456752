package app.preferences

import preference.BasePreference
import preference.PreferenceEntry

/** A group of settings rows: the header shown above them and whether they can be used. */
open class ItemState(private val title: String, private val enabled: Boolean = true) {
    fun isEnabled(): Boolean = enabled

    fun header(): String = title
}

/** A settings group and its rows, drawn below its header. */
class GroupPreference(title: String, val preferences: List<BasePreference>, enabled: Boolean = true) :
    ItemState(title, enabled)

/** The labels of a list setting's values, by value. */
class SettingsDetails(val labels: Map<String, String>)

/** A switch row: the stored [key] turned on or off. */
class SwitchPreference(
    val key: PreferenceEntry<Boolean>,
    title: String,
    private val dependsOn: List<PreferenceEntry<*>> = emptyList()
) : BasePreference(title) {
    override fun dependencies() = dependsOn
}

/** A row that picks one of [values] for the stored [key]; [details] names each value. */
class ListPreference(
    val key: PreferenceEntry<String>,
    title: String,
    val values: List<String>,
    val details: SettingsDetails
) : BasePreference(title)
