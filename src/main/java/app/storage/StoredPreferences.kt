package app.storage

/** The stored settings, read by key. */
class StoredPreferences(private val values: Map<String, Any?>) {
    operator fun get(key: String): Any? = values[key]
}
