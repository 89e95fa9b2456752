/*
 * Drives EventUploader against a SqlEventRepository on Robolectric's SQLite, with a
 * JobRetryScheduler that records pending attempts. The clock is a mutable field, and the executor
 * runs each task on the calling thread, so every upload finishes before the asserts. With a
 * network, an upload moves one context's events into sent_events and removes stale ones. Without a
 * network, or when syncing fails, it schedules attempt plus one. The done callback counts a
 * completion in each of these cases, and the last test runs a RetryRunnable directly.
 */
package app.storage.retry

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.net.ConnectivityManager
import org.robolectric.RuntimeEnvironment
import java.time.Duration
import java.util.concurrent.Executor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import persistence.SqlEventRepository
import transport.EventContext

@RunWith(RobolectricTestRunner::class)
class RetryRunnableTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val events = EventContext("analytics")
    /**
     * The repository reads this clock, and tests advance it to age stored events.
     */
    private var now = 1_000_000_000L
    private val store = SqlEventRepository(context, { now }, SqlEventRepository.Config(lockTimeoutMs = 0L, maxAgeMs = 1_000L))
    private val scheduler = JobRetryScheduler()
    /**
     * Running tasks inline keeps every upload synchronous within the test.
     */
    private val uploader = EventUploader(context, store, scheduler, executor = Executor { it.run() })
    private var finished = 0

    /**
     * Counts the rows of a table through the repository's own database.
     */
    private fun count(table: String) = store.openDatabase().rawQuery("SELECT COUNT(*) FROM $table", null)
        .use { it.moveToFirst(); it.getInt(0) }

    private fun upload(attempt: Int) = uploader.upload(events, attempt, Runnable { finished++ })

    @Test
    fun withNetworkTheEventsAreSentAndOldOnesCleanedUp() {
        store.persist(events, byteArrayOf(1))
        // The 2 000 step is larger than maxAgeMs of 1 000, so the first event is stale by upload
        // time. The third event belongs to another context.
        now += 2_000L
        store.persist(events, byteArrayOf(2))
        store.persist(EventContext("other"), byteArrayOf(3))
        upload(1)
        val sent = store.openDatabase().rawQuery("SELECT payload FROM sent_events", null)
            .use { generateSequence { if (it.moveToNext()) it.getBlob(0).toList() else null }.toList() }
        // Only payload 2 was sent. Payload 1 was cleaned up as stale, and payload 3 stays as the
        // one row left in events.
        assertEquals(listOf(listOf<Byte>(2)), sent)
        assertEquals(1, count("events"))
        assertTrue(scheduler.pending.isEmpty())
        assertEquals(1, finished)
    }

    @Test
    fun withoutNetworkTheUploadIsRescheduledWithTheNextAttempt() {
        // The shadowed ConnectivityManager reports no active network, so the upload takes the
        // reschedule path.
        shadowOf(context.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        store.persist(events, byteArrayOf(1))
        upload(2)
        // Attempt 2 leaves attempt 3 pending, keeps the event stored and still runs the callback.
        assertEquals(mapOf(events to 3), scheduler.pending)
        assertEquals(1, count("events"))
        assertEquals(1, finished)
        // A second request while one waits is dropped unless forced.
        scheduler.schedule(events, 5)
        assertEquals(3, scheduler.pending[events])
        // The waiting upload runs after its back-off, and with the network back sends the events.
        shadowOf(context.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(
            org.robolectric.shadows.ShadowNetworkInfo.newInstance(
                android.net.NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                android.net.NetworkInfo.State.CONNECTED,
            ),
        )
        // Shifting left by 3 idles the main looper for eight back-off periods, enough for the
        // delayed retry to run.
        ShadowLooper.idleMainLooper(JobRetryScheduler.BACKOFF_MS shl 3, java.util.concurrent.TimeUnit.MILLISECONDS)
        assertTrue(scheduler.pending.isEmpty())
        // The retried upload found the network and removed the stored event.
        assertEquals(0, count("events"))
    }

    @Test
    fun aFailedSynchronisationReschedules() {
        store.persist(events, byteArrayOf(1))
        // A second connection opens a write transaction. Its DELETE matches no rows but takes
        // SQLite's write lock, so the upload's synchronisation fails while it is held.
        val other = SQLiteDatabase.openDatabase(context.getDatabasePath("events.db").path, null, SQLiteDatabase.OPEN_READWRITE)
        other.beginTransaction()
        try {
            other.execSQL("DELETE FROM events WHERE 0")
            upload(4)
        } finally {
            // Ending without marking success rolls back, and closing frees the file for the counts
            // below.
            other.endTransaction()
            other.close()
        }
        // The failure reschedules with attempt 4 + 1 = 5 and keeps the event.
        assertEquals(mapOf(events to 5), scheduler.pending)
        assertEquals(1, count("events"))
        assertEquals(1, finished)
    }

    @Test
    fun aListRunnableAppliesItsEntriesAtItsPosition() {
        val holder = listing.EntriesHolder()
        // Running stores the given position and entries into the holder.
        RetryRunnable(holder, 3, listOf("a", "b")).run()
        assertEquals(3, holder.position)
        assertEquals(listOf("a", "b"), holder.entries)
    }
}
