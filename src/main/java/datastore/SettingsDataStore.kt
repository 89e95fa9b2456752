package datastore

import android.content.Context
import app.storage.StoredPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext
import preference.PreferenceEntry

/**
 * The app's settings, kept on the device. Each value is written to disk before save returns, so
 * it is there again after the app restarts.
 */
class SettingsDataStore(context: Context) {
    private val preferences = context.getSharedPreferences("settings", Context.MODE_PRIVATE)
    private val values = MutableStateFlow(StoredPreferences(preferences.all))

    /** Every stored value, read again after each save. */
    val data: StateFlow<StoredPreferences> = values

    suspend fun getString(key: PreferenceEntry<String>): String = withContext(Dispatchers.IO) {
        preferences.getString(key.key, key.defaultValue) ?: key.defaultValue
    }

    suspend fun getBoolean(key: PreferenceEntry<Boolean>): Boolean = withContext(Dispatchers.IO) {
        preferences.getBoolean(key.key, key.defaultValue)
    }

    suspend fun save(key: String, value: String) = withContext(Dispatchers.IO) {
        preferences.edit().putString(key, value).commit().also { values.value = StoredPreferences(preferences.all) }
    }

    suspend fun save(key: String, value: Boolean) = withContext(Dispatchers.IO) {
        preferences.edit().putBoolean(key, value).commit().also { values.value = StoredPreferences(preferences.all) }
    }
}
