// Stand-in for ML Kit's load-then-call runnable of ModelResource (app.task.TranslateTask): loads the native translator
// if needed, then completes the task with the call's result or failure.
package app.task

import com.google.android.gms.tasks.CancellationToken
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.mlkit.nl.translate.internal.TranslateJni
import java.util.concurrent.Callable

class TranslateTask(
    val resource: TranslateJni,
    val token: CancellationToken,
    val source: CancellationTokenSource,
    val callable: Callable<String>,
    val completion: TaskCompletionSource<String>
) : Runnable {
    override fun run() {
        if (token.isCancellationRequested) return source.cancel()
        try {
            if (!resource.c.get()) {
                resource.load()
                resource.c.set(true)
            }
            completion.trySetResult(callable.call())
        } catch (e: Exception) {
            completion.trySetException(e)
        }
    }
}
