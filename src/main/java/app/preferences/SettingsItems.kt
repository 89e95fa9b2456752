package app.preferences

/** Whether the rows of a settings group can be used. */
class ItemState(private val enabled: Boolean = true) {
    fun isEnabled(): Boolean = enabled
}

/** The labels of a list setting's values, by value. */
class SettingsDetails(val labels: Map<String, String>)
