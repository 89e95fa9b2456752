// Stand-in for WorkManager (i5.WorkManager): runs each enqueued one-time request on a background coroutine and records its system id in the work database.
package i5

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.Logger
import androidx.work.WorkerParameters
import androidx.work.impl.WorkDatabase
import app.ui.helpers2.Preference
import app.ui.helpers2.SystemIdInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

open class WorkManager(
    context: Context,
    private val workerFactory: (Class<*>, Context, WorkerParameters) -> CoroutineWorker,
) {
    private val appContext = context.applicationContext
    val workDatabase: WorkDatabase by lazy { WorkDatabase.create(appContext) }
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /** Enqueues the request; the returned job ends when its worker has finished. */
    fun enqueue(request: OneTimeWorkRequest): Job {
        workDatabase.systemIdInfoDao()
            .insertSystemIdInfo(SystemIdInfo(request.id.toString(), 0, nextSystemId()))
        val worker = workerFactory(request.workerClass, appContext, WorkerParameters(request.id, request.inputData))
        return scope.launch {
            val result = runCatching { worker.doWork() }
            Log.d(TAG, "${request.workerClass.simpleName} ${request.id}: ${result.getOrElse { it }}")
        }
    }

    /** The next free system id, kept in the Preference table as WorkManager's id generator keeps it. */
    private fun nextSystemId(): Int = synchronized(this) {
        val preferences = workDatabase.preferenceDao()
        val id = preferences.findLongValue(NEXT_ID_KEY)?.toInt() ?: 0
        preferences.insertInTransaction(Preference(NEXT_ID_KEY, if (id == Int.MAX_VALUE) 0L else id + 1L))
        id
    }

    companion object {
        const val NEXT_ID_KEY = "next_job_scheduler_id"
        private val TAG = Logger.tagWithPrefix("WorkManager")
    }
}
