// Stand-in for WorkManager (minified name i5.i0): runs each enqueued one-time request on a background coroutine and records its system id in the work database.
package i5

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.Logger
import androidx.work.WorkerParameters
import androidx.work.impl.WorkDatabase
import app.ui.helpers2.SystemIdInfo
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

open class i0(
    context: Context,
    private val workerFactory: (Class<*>, Context, WorkerParameters) -> CoroutineWorker,
) {
    private val appContext = context.applicationContext
    val workDatabase: WorkDatabase by lazy { WorkDatabase.create(appContext) }
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private val nextSystemId = AtomicInteger()

    /** Enqueues the request; the returned job ends when its worker has finished. */
    fun a(request: y_2): Job {
        workDatabase.systemIdInfoDao()
            .insertSystemIdInfo(SystemIdInfo(request.id.toString(), 0, nextSystemId.getAndIncrement()))
        val worker = workerFactory(request.workerClass, appContext, WorkerParameters(request.id, request.inputData))
        return scope.launch {
            val result = runCatching { worker.doWork() }
            Log.d(TAG, "${request.workerClass.simpleName} ${request.id}: ${result.getOrElse { it }}")
        }
    }

    private companion object {
        val TAG = Logger.tagWithPrefix("WorkManager")
    }
}
