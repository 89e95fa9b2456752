// Stand-in for an R8-merged Runnable (androidx.activity.i_2): kind 15 starts ML Kit's translate task runner, kind 17
// completes a model loader's delayed start.
package androidx.activity

import com.google.android.gms.tasks.TaskCompletionSource
import translation.TranslateTaskRunner

class i_2(val a: Any?, val kind: Int) : Runnable {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        if (kind == 15) (a as TranslateTaskRunner).start() else (a as TaskCompletionSource<Any?>).trySetResult(null)
    }
}
