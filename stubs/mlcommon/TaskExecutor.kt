// Stand-in for ML Kit's MLTaskExecutor (mlcommon.TaskExecutor): one worker thread with a handler for ML Kit's work.
package mlcommon

import android.os.Handler
import android.os.HandlerThread
import java.util.concurrent.Executor

class TaskExecutor private constructor() : Executor {
    val handler = Handler(HandlerThread("MLHandler").apply { start() }.looper)

    override fun execute(command: Runnable) {
        handler.post(command)
    }

    companion object {
        private val shared by lazy { TaskExecutor() }

        @JvmStatic
        fun getInstance() = shared
    }
}
