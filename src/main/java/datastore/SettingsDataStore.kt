package datastore

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import preference.PreferenceEntry

/**
 * The app's settings, kept on the device. Each value is written to disk before save returns, so
 * it is there again after the app restarts.
 */
class SettingsDataStore(context: Context) {
    private val preferences = context.getSharedPreferences("settings", Context.MODE_PRIVATE)

    suspend fun getString(key: PreferenceEntry<String>): String = withContext(Dispatchers.IO) {
        preferences.getString(key.key, key.defaultValue) ?: key.defaultValue
    }

    suspend fun getBoolean(key: PreferenceEntry<Boolean>): Boolean = withContext(Dispatchers.IO) {
        preferences.getBoolean(key.key, key.defaultValue)
    }

    suspend fun save(key: String, value: String) = withContext(Dispatchers.IO) {
        preferences.edit().putString(key, value).commit()
    }

    suspend fun save(key: String, value: Boolean) = withContext(Dispatchers.IO) {
        preferences.edit().putBoolean(key, value).commit()
    }
}
