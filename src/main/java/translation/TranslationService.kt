package translation

import app.data.PreferenceStore
import app.translate.TranslatorResource

/**
 * Translates question texts from English into the target language saved in the settings, and
 * manages that language's model.
 */
interface TranslationService {
    val settingsDataStoreManager: PreferenceStore

    suspend fun isModelDownloaded(): Boolean

    suspend fun deleteDownloadedModel()

    suspend fun translate(text: String): String

    suspend fun translate(text: List<String>): List<String>

    suspend fun translateText(text: String?, translator: TranslatorResource): String
}
