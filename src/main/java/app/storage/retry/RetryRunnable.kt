package app.storage.retry

import android.content.Context
import android.database.sqlite.SQLiteDatabaseLockedException
import android.net.ConnectivityManager
import android.os.SystemClock
import com.google.firebase.firestore.local.SQLiteDocumentOverlayCache
import handlers.FailureHandler
import `j$`.util.Objects
import listing.EntriesHolder
import sync.SyncException
import text.RequestInspector
import transport.EventContext

class RetryRunnable : Runnable {
    val kind: Int
    val first: Any?
    val second: Any?
    val count: Int
    val payload: Any?

    constructor(first: Any?, second: Any?, count: Int, payload: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.count = count
        this.payload = payload
    }

    constructor(first: EntriesHolder?, count: Int, payload: List<*>?) {
        this.kind = 2
        this.first = first
        this.count = count
        this.second = null
        this.payload = payload
    }

    override fun run() {
        when (kind) {
            0 -> {
                val uploader = first as EventUploader
                val eventContext = second as EventContext?
                var attempt = count
                val onFinished = payload as Runnable?
                val scheduler = uploader.scheduler
                val guard = uploader.guard
                try {
                    val eventStore = uploader.eventStore
                    Objects.requireNonNull(eventStore)
                    val cleanUp = androidx.lifecycle.j_2(eventStore, 14)
                    guard.runLocked(cleanUp)
                    val activeNetworkInfo = (uploader.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
                        .activeNetworkInfo
                    if (activeNetworkInfo == null || !activeNetworkInfo.isConnected) {
                        // No network: schedule the next attempt inside a database transaction
                        val database = guard.openDatabase()
                        val failureHandler = FailureHandler(14)
                        val clock = guard.clock
                        val start = clock.now()
                        while (true) {
                            try {
                                database.beginTransaction()
                            } catch (e: SQLiteDatabaseLockedException) {
                                // Keep retrying while the database is locked, until the timeout passes
                                if (clock.now() < guard.config.lockTimeoutMs + start) {
                                    SystemClock.sleep(50L)
                                    continue
                                }
                                failureHandler.apply(e)
                            }
                            val nextAttempt = attempt + 1
                            try {
                                scheduler.schedule(eventContext, nextAttempt, false)
                                database.setTransactionSuccessful()
                            } finally {
                                database.endTransaction()
                            }
                            return
                        }
                    }
                    uploader.upload(eventContext, attempt)
                } catch (e: SyncException) {
                    attempt++
                    scheduler.schedule(eventContext, attempt, false)
                } finally {
                    onFinished!!.run()
                }
            }
            1 -> {
                val cache = first as SQLiteDocumentOverlayCache?
                val bytes = second as ByteArray?
                val results = payload as Map<*, *>?
                SQLiteDocumentOverlayCache.d(cache, bytes, count, results)
            }
            else -> {
                val holder = first as EntriesHolder
                val position = count
                RequestInspector.inspect(second)
                val entries = payload as List<*>?
                holder.position = position
                holder.entries = entries
            }
        }
    }
}
