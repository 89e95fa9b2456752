// Stand-in names for ML Kit's TranslatorImpl.Factory (translation.TranslatorClient) and logger factory
// (translation.TranslateSettings), and the listener that logs each translation's latency.
package app.translation

import android.os.SystemClock
import android.util.Log
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.mlkit.nl.translate.internal.TranslatorImpl

typealias TranslateComponent = translation.TranslatorClient
typealias TranslateSettings = translation.TranslateSettings

class TranslateCompleteListener(
    val translator: TranslatorImpl,
    val text: String?,
    val wasNotLoaded: Boolean,
    val startMs: Long
) : OnCompleteListener<String> {
    override fun onComplete(task: Task<String>) {
        Log.d("TranslatorImpl", "translate ${if (task.isSuccessful) "done" else "failed"} in ${SystemClock.elapsedRealtime() - startMs} ms")
    }
}
