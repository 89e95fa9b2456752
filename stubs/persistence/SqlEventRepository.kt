// Replacement for DataTransport's SQLite event store (named SqlEventRepository here): keeps the events waiting
// for upload on the device in Android's SQLite, and guards the upload's critical sections with its transactions.
package persistence

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteDatabaseLockedException
import android.database.sqlite.SQLiteOpenHelper
import android.os.SystemClock
import handlers.FailureHandler
import java.util.concurrent.Callable
import timing.TimeSource
import transport.EventContext

class SqlEventRepository(
    context: Context,
    val clock: TimeSource = TimeSource { System.currentTimeMillis() },
    val config: Config = Config(),
) {
    class Config(val lockTimeoutMs: Long = 10_000L, val maxAgeMs: Long = 7 * 24 * 60 * 60 * 1000L)

    private val helper = object : SQLiteOpenHelper(context, "events.db", null, 1) {
        override fun onCreate(db: SQLiteDatabase) {
            db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, backend TEXT NOT NULL, timestamp_ms INTEGER NOT NULL, payload BLOB NOT NULL)")
            // What the upload sends: the backend kept on the device.
            db.execSQL("CREATE TABLE sent_events (_id INTEGER PRIMARY KEY, backend TEXT NOT NULL, payload BLOB NOT NULL)")
        }

        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
    }

    fun openDatabase(): SQLiteDatabase = helper.writableDatabase

    /** Runs [section] in a transaction, waiting while the database is locked, until the lock time-out. */
    fun <T> runLocked(section: Callable<T>): T {
        val database = openDatabase()
        val start = clock.now()
        while (true) {
            try {
                database.beginTransaction()
                break
            } catch (e: SQLiteDatabaseLockedException) {
                if (clock.now() >= config.lockTimeoutMs + start) FailureHandler(14).apply(e)
                SystemClock.sleep(50L)
            }
        }
        try {
            return section.call().also { database.setTransactionSuccessful() }
        } finally {
            database.endTransaction()
        }
    }

    fun persist(eventContext: EventContext, payload: ByteArray) {
        openDatabase().insert("events", null, ContentValues().apply {
            put("backend", eventContext.backendName)
            put("timestamp_ms", clock.now())
            put("payload", payload)
        })
    }

    /** Drops the events older than the maximum age; returns how many. */
    fun cleanUp(): Int =
        openDatabase().delete("events", "timestamp_ms < ?", arrayOf((clock.now() - config.maxAgeMs).toString()))
}
