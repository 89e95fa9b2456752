// Stand-ins for ML Kit translate's internal components, built by the factories in app/translate: the logger
// factory (TranslateSettings), telemetry (TranslateEngine), start-up task runner (TranslateTaskRunner), per-model
// loader store (ModelStore), model download session (TranslateSession), loader registry (TranslatorHandle, also
// app.content.ModelLoaderFactory), model manager (TranslateModelManager), native-translator factory (ModelDownloader),
// the translator factory (TranslatorClient, also app.translation.TranslateComponent) and model names (ModelNames).
package translation

import android.content.Context
import androidx.emoji2.text.y_2
import app.content.ModelFileManager
import app.content.ModelLoader
import app.content.RapidResponseStore
import app.content.RemoteConfigHolder
import app.content.TranslateEventLogger
import app.modelmanager.ModelManager
import app.translate.TranslateModelKey
import app.translate.TranslateOptions
import com.google.android.gms.internal.mlkit_translate.zzpu
import com.google.android.gms.internal.mlkit_translate.zzqt
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.firebase.inject.Provider
import com.google.mlkit.common.model.DownloadConditions
import com.google.mlkit.nl.translate.internal.TranslateJni
import common.ModelFileStore
import common.ModelVerifier
import common.SharedConfig
import common.TranslateModule
import core.CoreServices
import mlcommon.TaskExecutor
import java.util.concurrent.Executor

/** Telemetry goes nowhere here: the logging client and config stay empty. */
class TranslateSettings {
    val loggingClient: Any? = null
    val loggingConfig: Any? = null
}

class TranslateEngine(val loggingClient: zzqt, val reporter: y_2, val settings: TranslateSettings, val core: CoreServices)

class TranslateTaskRunner(val context: Context, val core: CoreServices) {
    @JvmField
    val executor: Executor = TaskExecutor.getInstance()
    private val migration = TaskCompletionSource<Void?>()
    val migrationTask: Task<Void?> get() = migration.task

    /** Prepares the model folder; work that needs models waits for [migrationTask]. */
    fun start() {
        core.modelDirectory.mkdirs()
        migration.trySetResult(null)
    }
}

class ModelStore {
    private val loaders = HashMap<String, ModelLoader>()

    fun getOrCreate(name: String, create: () -> ModelLoader): ModelLoader = synchronized(loaders) {
        loaders.getOrPut(name, create)
    }
}

/** Downloading records the model as present in its file; deleting removes the file. */
class TranslateSession(
    val components: ModelFileStore,
    val context: Context,
    val settings: TranslateSettings,
    val engine: TranslateEngine,
    val core: CoreServices,
    val verifier: ModelVerifier
) {
    fun isDownloaded(model: TranslateModelKey) = core.modelFile(model).exists()

    fun download(model: TranslateModelKey, conditions: DownloadConditions?): Task<Any?> = Tasks.call(TaskExecutor.getInstance()) {
        val file = core.modelFile(model)
        file.parentFile?.mkdirs()
        file.writeText(model.modelName)
        null
    }

    fun delete(model: TranslateModelKey) {
        core.modelFile(model).delete()
    }
}

class TranslatorHandle(val store: ModelStore, val session: TranslateSession) {
    /** One loader per model; [allowDownload] is fixed by the first request. */
    fun loaderFor(model: TranslateModelKey, allowDownload: Boolean): ModelLoader =
        store.getOrCreate(model.getUniqueName()) { ModelLoader(model, session, allowDownload) }
}

class TranslateModelManager(val handle: TranslatorHandle, val runner: TranslateTaskRunner) : ModelManager<TranslateModelKey> {
    override fun isDownloaded(model: TranslateModelKey): Task<Boolean> =
        Tasks.call(runner.executor) { handle.session.isDownloaded(model) }

    /** A later download request loads the model again. */
    override fun deleteModel(model: TranslateModelKey): Task<Void?> = Tasks.call(runner.executor) {
        handle.session.delete(model)
        handle.loaderFor(model, true).loadTask = null
        null
    }
}

class ModelDownloader(val engine: TranslateEngine, val core: CoreServices, val settings: TranslateSettings) {
    private val translators = HashMap<TranslateOptions, TranslateJni>()

    fun get(options: TranslateOptions): TranslateJni = synchronized(translators) {
        translators.getOrPut(options) {
            val logger = TranslateEventLogger(zzpu()) { _, _ -> }
            TranslateJni(options, core, RapidResponseStore(RemoteConfigHolder(engine.loggingClient), ModelFileManager(core.modelDirectory), logger))
        }
    }
}

class TranslatorClient(
    val modelProvider: Provider<TranslatorHandle>,
    val jniFactory: ModelDownloader,
    val settings: TranslateSettings,
    val telemetry: TranslateEngine,
    val executorHolder: SharedConfig,
    val taskRunner: TranslateTaskRunner,
    val module: TranslateModule
)

object ModelNames {
    @JvmStatic
    fun normalize(language: String?): String? = language?.lowercase()
}
