// Replacement for DataTransport's JobInfoScheduler (named JobRetryScheduler here): runs the upload of a context again
// on the main looper, after a back-off that doubles with each attempt.
package app.storage.retry

import android.os.Handler
import android.os.Looper
import transport.EventContext

class JobRetryScheduler(private val handler: Handler = Handler(Looper.getMainLooper())) {
    lateinit var uploader: EventUploader

    /** The attempt waiting for each context. */
    val pending = HashMap<EventContext?, Int>()

    fun schedule(eventContext: EventContext?, attempt: Int, force: Boolean = false) {
        synchronized(pending) {
            if (!force && eventContext in pending) return
            pending[eventContext] = attempt
        }
        handler.postDelayed({
            synchronized(pending) { pending.remove(eventContext) }
            uploader.upload(eventContext, attempt, Runnable {})
        }, BACKOFF_MS shl minOf(attempt, 10))
    }

    companion object {
        const val BACKOFF_MS = 30_000L
    }
}
