/*
 * Translates English text into the target language stored in PreferenceStore, and checks or
 * deletes the model for that language. isModelDownloaded and deleteDownloadedModel both take the
 * target language, wrap it in a TranslateModelKey and find its ModelManager through
 * ComponentRegistry. The translate calls first build a fresh translator with createTranslator and
 * then run each string through translateText. translateText queues the work on the translator's
 * task queue and suspends until the resulting Task completes. It also requires the usage counter
 * that createTranslator raises to be above zero.
 */
package app.download

import android.os.SystemClock
import app.callback.CancelOnCompleteCallback
import app.data.PreferenceStore
import app.mlcommon.ComponentRegistry
import app.mlcommon.TranslateClientFactory
import app.modelmanager.ModelManager
import app.provider.ModelDownloadProvider
import app.remotemodel.ModelRemoteModelManager
import app.settings.TargetLanguageKey
import app.task.TranslateTask
import app.translate.TranslateModelKey
import app.translate.TranslateOptions
import app.translate.TranslatorResource
import app.translation.TranslateCompleteListener
import app.translation.TranslateComponent
import app.translation.TranslateSettings
import app.ui.helpers2.TranslateLogger
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.internal.mlkit_common.zznb
import com.google.android.gms.internal.mlkit_translate.zzks
import com.google.android.gms.internal.mlkit_translate.zzku
import com.google.android.gms.internal.mlkit_translate.zzle
import com.google.android.gms.internal.mlkit_translate.zzne
import com.google.android.gms.internal.mlkit_translate.zznv
import com.google.android.gms.internal.mlkit_translate.zznx
import com.google.android.gms.internal.mlkit_translate.zzqt
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.firebase.inject.Provider
import com.google.mlkit.nl.translate.internal.TranslatorImpl
import kotlinx.coroutines.tasks.await

/**
 * The target language is read from settingsDataStoreManager on every call and is never cached, so
 * a change in settings takes effect on the next call.
 */
class TranslationRepository(
    override val settingsDataStoreManager: PreferenceStore,
) : TranslationModelRepository {
    private val lazyTranslatorFactory = lazy { ModelDownloadProvider(this) }
    private val lazyDefaults = lazy { ModelDefaults.defaults() }
    /**
     * An empty target language returns false at once, and neither the registry nor any manager is
     * touched.
     */
    override suspend fun isModelDownloaded(): Boolean {
        val targetLanguage = settingsDataStoreManager.getString(TargetLanguageKey)
        if (targetLanguage.isEmpty()) {
            return false
        }
        val model = TranslateModelKey(targetLanguage)
        model.let {
            Preconditions.checkNotNull(it, "RemoteModel cannot be null")
            // The registry lookup runs inside a lock on the ModelRemoteModelManager class object.
            val remoteModelManager = synchronized(ModelRemoteModelManager::class.java) {
                ComponentRegistry.getInstance()
                    .get(ModelRemoteModelManager::class.java)
            }
            val providers = remoteModelManager.providers
            // The provider map is keyed by the model's runtime class, here TranslateModelKey. If
            // no entry is registered, checkNotNull throws instead of returning false.
            val modelManagerProvider = Preconditions.checkNotNull(
                providers[it::class.java] as Provider<ModelManager<TranslateModelKey>>?
            )
            val modelManager = modelManagerProvider.get()
            val task = modelManager.isDownloaded(model)
            // await suspends until the Task finishes and rethrows its failure as an exception.
            return task.await()
        }
    }

    /**
     * This uses the same manager lookup as isModelDownloaded, but it has no check for an empty
     * language string.
     */
    override suspend fun deleteDownloadedModel() {
        val targetLanguage = settingsDataStoreManager.getString(TargetLanguageKey)
        val model = TranslateModelKey(targetLanguage)
        model.let {
            Preconditions.checkNotNull(it, "RemoteModel cannot be null")
            val remoteModelManager = synchronized(ModelRemoteModelManager::class.java) {
                ComponentRegistry.getInstance()
                    .get(ModelRemoteModelManager::class.java)
            }
            val providers = remoteModelManager.providers
            val modelManagerProvider = Preconditions.checkNotNull(
                providers[it::class.java] as Provider<ModelManager<TranslateModelKey>>?
            )
            val modelManager = modelManagerProvider.get()
            // Suspends until the deletion Task completes, and rethrows any failure.
            modelManager.deleteModel(model).await()
        }
    }

    /**
     * "en" is rejected because createTranslator always uses "en" as the source language. For
     * example, "de" gives an en→de translator. Every call builds a new translator.
     */
    suspend fun getTargetTranslator(): TranslatorResource {
        val targetLanguage = settingsDataStoreManager.getString(TargetLanguageKey)
        if (targetLanguage.isEmpty()) {
            throw IllegalStateException("Target language is empty")
        }
        if (targetLanguage == "en") {
            throw IllegalStateException("Target language cannot be English")
        }
        return createTranslator(targetLanguage)
    }

    override suspend fun translate(text: String): String {
        val targetTranslator = getTargetTranslator()
        return translateText(text, targetTranslator)
    }

    /**
     * One translator serves the whole list. Items are translated one after another in list order,
     * each awaited before the next, so a failure stops the rest and no partial list is returned.
     */
    override suspend fun translate(text: List<String>): List<String> {
        val targetTranslator = getTargetTranslator()
        return text.map {
            translateText(it, targetTranslator)
        }
    }

    /**
     * The cast throws ClassCastException for any TranslatorResource that is not a TranslatorImpl.
     */
    override suspend fun translateText(
        text: String?,
        translator: TranslatorResource
    ): String {
        val translatorImpl = translator as TranslatorImpl
        text.let {
            Preconditions.checkNotNull(it, "Input can't be null")
            val jniHandleHolder = translatorImpl.c
            val nativeHandle = jniHandleHolder.get()
            // If the handle held in c has been cleared to null, for example by the close runnable
            // in createTranslator, this throws IllegalStateException.
            Preconditions.checkState(nativeHandle != null, "Translator has been closed")
            // Start time that TranslateCompleteListener receives below.
            val startElapsedRealTimeMs = SystemClock.elapsedRealtime()
            // Read before the task is queued; its negation is passed to the listener.
            val textTranslatorHandle = (nativeHandle.c).get()
            val translateCallable =
                androidx.loader.content.g_2(nativeHandle, it, 3)

            val cancellationToken = translatorImpl.n.token
            // This counter is raised once in createTranslator, so a translator built there passes.
            // If the counter has dropped to zero, this throws IllegalStateException.
            Preconditions.checkState(nativeHandle.b.get() > 0)

            // If cancellation was already requested, nothing is queued. The call gets a canceled
            // Task, and await then throws CancellationException.
            val task: Task<String> = if (cancellationToken.isCancellationRequested) {
                Tasks.forCanceled()
            } else {
                val cancellationTokenSource = CancellationTokenSource()
                // The completion source is bound to a new token source, so cancelling
                // cancellationTokenSource also cancels the returned task.
                val taskCompletionSource = TaskCompletionSource<String>(cancellationTokenSource.token)
                val cancelCallback = CancelOnCompleteCallback(
                    translatorImpl.e,
                    cancellationToken,
                    cancellationTokenSource,
                    taskCompletionSource
                )
                val taskQueue = nativeHandle.a_2
                // TranslateTask and cancelCallback get the same token pair and completion source,
                // so whichever side runs first can settle or cancel the same task.
                taskQueue.execute(
                    TranslateTask(
                        nativeHandle,
                        cancellationToken,
                        cancellationTokenSource,
                        translateCallable,
                        taskCompletionSource
                    ),
                    cancelCallback
                )
                taskCompletionSource.task
            }
            // The listener is added in both branches, so a canceled task is also reported with its
            // start time.
            val loggerCallback = TranslateCompleteListener(
                translatorImpl, text, !textTranslatorHandle, startElapsedRealTimeMs
            )

            // Returns the translated string, or throws the task's failure or
            // CancellationException.
            return task.addOnCompleteListener(loggerCallback).await()
        }
    }

    companion object {
        /**
         * The steps run in order: build the options, the language pair and the logger, then the
         * translator, then install the close hook, then raise the usage counter, then log the
         * creation. translateText needs the counter above zero.
         */
        fun createTranslator(targetLanguage: String): TranslatorImpl {
            val targetLanguageCode = Preconditions.checkNotNull(targetLanguage)
            val sourceLanguageCode = Preconditions.checkNotNull("en")
            val translateOptions = TranslateOptions(sourceLanguageCode, targetLanguageCode, null)
            val componentRegistry = ComponentRegistry.getInstance()
            val translateComponent =
                componentRegistry
                    .get(TranslateComponent::class.java)

            val languagePairBuilder = zznv()
            languagePairBuilder.zza(sourceLanguageCode)
            languagePairBuilder.zzb(targetLanguageCode)
            val languagePair = languagePairBuilder.zzc()

            val settings: TranslateSettings = translateComponent.settings
            val logger =
                TranslateLogger(settings.loggingClient, settings.loggingConfig, languagePair)

            val modelProvider = translateComponent.modelProvider
            val jniFactory = translateComponent.jniFactory
            val executorHolder = translateComponent.executorHolder
            val taskRunner = translateComponent.taskRunner
            val translator = TranslatorImpl(
                translateOptions,
                modelProvider,
                jniFactory.get(translateOptions),
                logger,
                executorHolder.executorProvider.get(),
                taskRunner
            )
            // The translator's close is handed to the cleanup registry through
            // TranslateClientFactory: it cancels pending work and releases the native handle.
            val closeListener = Runnable {
                translator.n.cancel()
                // getAndSet(null) clears the reference first. On a later run c is already null, so
                // ?. skips the decrement and the counter drops only once.
                translator.c.getAndSet(null)?.b?.decrementAndGet()
            }
            val client = translateComponent.module.cleanupRegistry
            // The close runnable and cleanupRegistry are handed over together, and the result is
            // stored in the translator's o field.
            translator.o = TranslateClientFactory(
                translator,
                client,
                closeListener,
                zznb.zzb("common")
            )

            // Increment the native handle's usage count
            translator.c.get().b.incrementAndGet()

            // Log creation event via the logger instance within the translator.
            translator.d.also { logger ->
                val createEvent: zzku = zzks().zzd()
                // The creation event is built from the language pair the logger already holds.
                val logInit = zzne()
                logInit.zze(logger.languagePair as zznx)
                logInit.zzb(createEvent)
                logger.logEvent(logInit, zzle.ON_DEVICE_TRANSLATOR_CREATE)
            }

            // Report translator creation
            translateComponent.telemetry.reporter.zza(zzqt.zza)
            return translator
        }
    }
}
