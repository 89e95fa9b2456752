/*
 * Exercises WorkManager's database code on Robolectric's SQLite. The tests cover looking up system
 * ids by spec id and generation, and handing out ids through the Preference table when work is
 * enqueued. They also check that the database files move into noBackupFilesDir and that the open
 * helper factory rejects a configuration that lacks a callback or a name.
 */
package app.work.db

import android.content.Context
import androidx.sqlite.db.SupportSQLiteOpenHelper
import org.robolectric.RuntimeEnvironment
import androidx.work.impl.WorkDatabase
import app.ui.helpers2.SystemIdInfo
import app.viewmodel.SingletonComponentImpl
import com.priritro.newquiz.online_services.core.worker.CheckUserDBWorker
import i5.WorkManager
import i5.OneTimeWorkRequestBuilder
import app.ui.helpers2.WorkGenerationalId
import android.database.sqlite.SQLiteDatabase
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WorkDatabaseTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun systemIdInfoIsStoredAndFoundBySpecIdAndGeneration() {
        val dao = WorkDatabase.create(context).systemIdInfoDao()
        // Generation 1 gets two rows, and the lookup below returns the one inserted last, 9.
        dao.insertSystemIdInfo(SystemIdInfo("spec", 0, 7))
        dao.insertSystemIdInfo(SystemIdInfo("spec", 1, 8))
        dao.insertSystemIdInfo(SystemIdInfo("spec", 1, 9))

        assertEquals(SystemIdInfo("spec", 0, 7), dao.getSystemIdInfo(WorkGenerationalId("spec", 0)))
        assertEquals(SystemIdInfo("spec", 1, 9), dao.getSystemIdInfo(WorkGenerationalId("spec", 1)))
        // An unknown generation or spec id gives null.
        assertNull(dao.getSystemIdInfo(WorkGenerationalId("spec", 2)))
        assertNull(dao.getSystemIdInfo(WorkGenerationalId("other", 0)))
    }

    @Test
    fun enqueuedWorkGetsTheNextSystemIdFromThePreferenceTable() {
        val workManager = SingletonComponentImpl(context).workManagerProvider.get() as WorkManager
        // The two requests enqueued in order receive ids 0 and 1, which leaves the next-id value
        // at 2.
        val requests = List(2) { OneTimeWorkRequestBuilder(CheckUserDBWorker::class.java).build() }
        requests.forEach { workManager.enqueue(it) }

        val dao = workManager.workDatabase.systemIdInfoDao()
        assertEquals(listOf(0, 1), requests.map { dao.getSystemIdInfo(WorkGenerationalId(it.id.toString(), 0))!!.systemId })
        val preferences = workManager.workDatabase.preferenceDao()
        assertEquals(2L, preferences.findLongValue(WorkManager.NEXT_ID_KEY))
        // A missing key reads as null, not 0.
        assertNull(preferences.findLongValue("missing"))
    }

    @Test
    fun databaseAndItsCompanionFilesMoveToTheNoBackupDirectory() {
        val name = DatabasePathHelper.WORK_DATABASE_NAME
        // Migration pairs cover the main file and its journal, shm and wal files, and each keeps
        // its name between the old and new places.
        val paths = DatabasePathHelper.migrationPaths(context)
        assertEquals(
            listOf(name, "$name-journal", "$name-shm", "$name-wal"),
            paths.map { (from, to) -> assertEquals(from.name, to.name); to.name },
        )
        val old = context.getDatabasePath(name)
        // A legacy database with a Preference table, plus a wal file, sits at the old path so that
        // create has files to move.
        SQLiteDatabase.openOrCreateDatabase(old, null).use { it.execSQL("CREATE TABLE Preference (`key` TEXT PRIMARY KEY, long_value INTEGER)") }
        File(old.path + "-wal").writeText("wal")

        WorkDatabase.create(context)

        assertFalse(old.exists())
        assertFalse(File(old.path + "-wal").exists())
        assertTrue(File(context.noBackupFilesDir, "$name-wal").exists())
        assertTrue(File(context.noBackupFilesDir, name).exists())
    }

    @Test
    fun openHelperFactoryRequiresCallbackAndName() {
        val callback = object : SupportSQLiteOpenHelper.Callback(1) {
            override fun onCreate(db: SQLiteDatabase) {}
        }
        val factory = NoBackupOpenHelperFactory(context)
        // A missing callback fails with this message, and a missing name fails with
        // IllegalArgumentException.
        val noCallback = runCatching { factory.create(SupportSQLiteOpenHelper.Configuration(context, "a.db", null)) }
        assertEquals("Must set a callback to create the configuration.", noCallback.exceptionOrNull()?.message)
        val noName = runCatching { factory.create(SupportSQLiteOpenHelper.Configuration(context, null, callback)) }
        assertTrue(noName.exceptionOrNull() is IllegalArgumentException)

        // Opening writableDatabase makes the file exist, and it is created under noBackupFilesDir.
        factory.create(SupportSQLiteOpenHelper.Configuration(context, "a.db", callback)).apply { writableDatabase }.close()
        assertTrue(File(context.noBackupFilesDir, "a.db").exists())
    }
}
