// Stand-in for ML Kit Translate's rapid-response model store, its model file helper, remote config holder and event logger.
package app.content

import com.google.android.gms.internal.mlkit_translate.zzle
import com.google.android.gms.internal.mlkit_translate.zzpj
import com.google.android.gms.internal.mlkit_translate.zzpu
import mlcommon.ModelType
import java.io.File

class RapidResponseStore(
    @JvmField val remoteConfig: RemoteConfigHolder,
    @JvmField val fileManager: ModelFileManager,
    @JvmField val eventLogger: TranslateEventLogger,
) {
    companion object {
        @JvmStatic
        fun languagePairCode(source: String, target: String): String = "${source}_$target"

        /** Writes the content, when there is any, to the named file in the directory. */
        @JvmStatic
        fun writeFile(name: String, content: String?, directory: File) {
            if (!content.isNullOrEmpty()) File(directory, name).writeText(content)
        }
    }
}

class RemoteConfigHolder(@JvmField val b: Any?)

class ModelFileManager(private val root: File) {
    fun getModelDirectory(name: String, type: ModelType, temporary: Boolean): File =
        File(root, (if (temporary) "temp/" else "") + type.name.lowercase() + "/" + name)
}

class TranslateEventLogger(@JvmField val loggingOptions: zzpu, @JvmField val logger: Sink) {
    fun interface Sink {
        fun zzd(event: zzpj, eventName: zzle)
    }
}

object TranslateModels {
    @JvmStatic
    fun modelName(source: String, target: String): String = "translate_" + RapidResponseStore.languagePairCode(source, target)
}
