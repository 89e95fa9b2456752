// Replacement for DataTransport's Uploader (named EventUploader here): uploads the stored events of a context on its
// executor (RetryRunnable kind 0); the backend it sends them to is a table on the device.
package app.storage.retry

import android.content.Context
import java.util.concurrent.Callable
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import persistence.SqlEventRepository
import transport.EventContext

class EventUploader(
    val context: Context,
    val eventStore: SqlEventRepository,
    val scheduler: JobRetryScheduler,
    val guard: SqlEventRepository = eventStore,
    private val executor: Executor = Executors.newSingleThreadExecutor(),
) {
    init {
        scheduler.uploader = this
    }

    fun upload(eventContext: EventContext?, attempt: Int, callback: Runnable) {
        executor.execute(RetryRunnable(this, eventContext, attempt, callback, 0))
    }

    /** Sends the stored events of [eventContext] and removes them from the store; returns how many were sent. */
    fun upload(eventContext: EventContext?, attempt: Int): Int = guard.runLocked(Callable {
        val backend = arrayOf(eventContext!!.backendName)
        val database = eventStore.openDatabase()
        database.execSQL("INSERT INTO sent_events (backend, payload) SELECT backend, payload FROM events WHERE backend = ?", backend)
        database.delete("events", "backend = ?", backend)
    })
}
