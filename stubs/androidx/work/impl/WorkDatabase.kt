// Stand-in for WorkManager's WorkDatabase (an AAR): its SystemIdInfo and Preference tables in an Android SQLite file in the no-backup directory.
package androidx.work.impl

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import app.ui.helpers2.EntityAdapter
import app.ui.helpers2.ModelSyncHelper
import app.ui.helpers2.ResourceHelper
import app.work.db.DatabasePathHelper
import app.work.db.NoBackupOpenHelperFactory
import room.Database

class WorkDatabase(openHelper: SupportSQLiteOpenHelper) : Database(openHelper) {

    fun systemIdInfoDao(): ResourceHelper = ResourceHelper(this, EntityAdapter(null, this, 0))

    fun preferenceDao(): ModelSyncHelper = ModelSyncHelper(this)

    companion object {
        fun create(context: Context): WorkDatabase {
            DatabasePathHelper.migrateDatabase(context)
            val callback = object : SupportSQLiteOpenHelper.Callback(1) {
                override fun onCreate(db: SQLiteDatabase) {
                    // This stub creates only SystemIdInfo and Preference. WorkManager's own
                    // WorkDatabase is a Room database that also has WorkSpec, Dependency, WorkTag,
                    // WorkName and WorkProgress tables.
                    db.execSQL("CREATE TABLE IF NOT EXISTS `SystemIdInfo` (`work_spec_id` TEXT NOT NULL, `generation` INTEGER NOT NULL DEFAULT 0, `system_id` INTEGER NOT NULL, PRIMARY KEY(`work_spec_id`, `generation`))")
                    db.execSQL("CREATE TABLE IF NOT EXISTS `Preference` (`key` TEXT NOT NULL, `long_value` INTEGER, PRIMARY KEY(`key`))")
                }
            }
            val configuration = SupportSQLiteOpenHelper.Configuration(context, DatabasePathHelper.WORK_DATABASE_NAME, callback)
            return WorkDatabase(NoBackupOpenHelperFactory(context).create(configuration))
        }
    }
}
