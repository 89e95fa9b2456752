// Stand-in for ML Kit Translate's rapid-response model store, its model file helper, remote config holder and event logger,
// and its language list and model names.
package app.content

import com.google.android.gms.internal.mlkit_translate.zzle
import com.google.android.gms.internal.mlkit_translate.zzpj
import com.google.android.gms.internal.mlkit_translate.zzpu
import com.google.android.gms.internal.mlkit_translate.zzv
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
    /** The languages ML Kit translates. */
    @JvmField
    val languages = zzv(
        "af sq ar be bn bg ca zh hr cs da nl en eo et fi fr gl ka de el gu ht he hi hu is id ga it ja kn ko lv lt mk ms mt mr no fa pl pt ro ru sk sl es sw sv tl ta te th tr uk ur vi cy"
            .split(" ")
    )

    @JvmStatic
    fun modelName(source: String, target: String): String = "translate_" + RapidResponseStore.languagePairCode(source, target)
}
