// Stand-in for ML Kit translate's load-task continuations. Kind 0 follows the shared load: a failed load is
// forgotten so that the next request tries again. Kind 1 follows one request: it fails when the load failed.
package app.content

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task

class ModelLoadContinuation(val loader: ModelLoader, val kind: Int) : Continuation<Any?, Any?> {
    override fun then(task: Task<Any?>): Any? {
        val error = task.exception ?: return null
        if (kind == 0) loader.loadTask = null
        throw error
    }
}

typealias ModelLoaderFactory = translation.TranslatorHandle
