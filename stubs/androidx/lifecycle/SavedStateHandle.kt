// Stand-in for androidx.lifecycle's SavedStateHandle (an AAR): the key-value arguments a screen's view model is created with.
package androidx.lifecycle

import android.os.Bundle

class SavedStateHandle(initialState: Map<String, Any?> = emptyMap()) {
    private val values = LinkedHashMap<String, Any?>(initialState)

    operator fun contains(key: String): Boolean = values.containsKey(key)

    @Suppress("UNCHECKED_CAST")
    operator fun <T> get(key: String): T? = values[key] as T?

    operator fun <T> set(key: String, value: T?) {
        // Any value is stored here, while the library's set throws for types a Bundle cannot hold.
        values[key] = value
    }

    fun keys(): Set<String> = values.keys

    companion object {
        fun fromBundle(bundle: Bundle?): SavedStateHandle {
            val handle = SavedStateHandle()
            bundle?.keySet()?.forEach { key -> @Suppress("DEPRECATION") handle[key] = bundle.get(key) }
            return handle
        }
    }
}
