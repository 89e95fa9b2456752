package config

/** The app's remote settings, served from their defaults. */
class ConfigService {
    private val defaults = mapOf("multichoice_quickquiz_difficulty" to "random")

    fun getString(key: String): String = defaults[key] ?: ""
}
