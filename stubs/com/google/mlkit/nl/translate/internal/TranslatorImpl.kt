// Stand-in for ML Kit's TranslatorImpl: the translator, with its fields under the app build's minified names.
package com.google.mlkit.nl.translate.internal

import app.content.ModelLoaderFactory
import app.mlcommon.TranslateClientFactory
import app.translate.TranslateOptions
import app.translate.TranslatorResource
import app.ui.helpers2.ModelSyncHelper
import app.ui.helpers2.TranslateLogger
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.firebase.inject.Provider
import com.google.mlkit.common.model.DownloadConditions
import mlcommon.TaskExecutor
import translation.TranslateTaskRunner
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicReference

class TranslatorImpl(
    val a: TranslateOptions,
    val b: Provider<ModelLoaderFactory>,
    jni: TranslateJni,
    val d: TranslateLogger,
    val e: Executor,
    val f: TranslateTaskRunner
) : TranslatorResource {
    /** The native translator; null once closed. */
    val c = AtomicReference(jni)
    val n = CancellationTokenSource()
    lateinit var o: TranslateClientFactory

    override fun close() = o.close()

    /** Loads the models of both languages once the start-up task is done. */
    @Suppress("UNCHECKED_CAST")
    fun downloadModelIfNeeded(conditions: DownloadConditions): Task<Void?> =
        (f.migrationTask as Task<Any?>).continueWithTask(
            TaskExecutor.getInstance(),
            ModelSyncHelper(1, this, conditions) as Continuation<Any?, Task<Void?>>
        )
}
