/*
 * Builds a cold flow that emits Downloading, downloads the translation model for the language tag
 * under the requested Wi-Fi and charging conditions, then emits Downloaded once that finishes.
 */
package app.download

import android.os.Build
import com.google.mlkit.common.model.DownloadConditions
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.tasks.await

fun modelDownloadFlow(
    manager: TranslationRepository,
    languageTag: String,
    wifiRequired: Boolean,
    chargingRequested: Boolean
): Flow<DownloadState> = flow {


    emit(DownloadState.Downloading)
    val translator = TranslationRepository.createTranslator(languageTag)
    // Requiring charging is only supported from Android N on
    val chargingRequired =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && chargingRequested

    val builder = DownloadConditions.Builder()
    if (chargingRequired) builder.requireCharging()
    if (wifiRequired) builder.requireWifi()
    val conditions = builder.build()

    // Suspends until the download task completes; if it fails, await throws, so Downloaded is
    // never emitted and the flow ends with that exception.
    translator.downloadModelIfNeeded(conditions).await()
    emit(DownloadState.Downloaded)

}
