// Stand-in for an R8-merged task continuation (app.ui.helpers2.TaskContinuation); kind 10 downloads a model loader's
// model once its delayed start has come.
package app.ui.helpers2

import app.content.ModelLoader
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.common.model.DownloadConditions

class TaskContinuation(val kind: Int, val loader: ModelLoader, val conditions: DownloadConditions) : Continuation<Any?, Task<Any?>> {
    override fun then(task: Task<Any?>): Task<Any?> =
        if (loader.allowDownload) loader.session.download(loader.model, conditions) else Tasks.forResult(null)
}
