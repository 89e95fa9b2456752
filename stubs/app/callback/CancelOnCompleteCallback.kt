// Stand-in for ML Kit's executor wrapper of ModelResource.callAfterLoad (app.callback.CancelOnCompleteCallback): runs the
// task on the translator's executor unless the translator's token is already canceled.
package app.callback

import com.google.android.gms.tasks.CancellationToken
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.TaskCompletionSource
import java.util.concurrent.Executor

class CancelOnCompleteCallback(
    val executor: Executor,
    val token: CancellationToken,
    val source: CancellationTokenSource,
    val completion: TaskCompletionSource<String>
) : Executor {
    override fun execute(command: Runnable) {
        if (token.isCancellationRequested) source.cancel() else executor.execute(command)
    }
}
