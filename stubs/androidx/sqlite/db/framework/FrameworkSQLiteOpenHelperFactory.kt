// Stand-in for androidx.sqlite's FrameworkSQLiteOpenHelperFactory (an AAR): a SupportSQLiteOpenHelper over Android's SQLiteOpenHelper.
package androidx.sqlite.db.framework

import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import androidx.sqlite.db.SupportSQLiteOpenHelper
import java.io.File

class FrameworkSQLiteOpenHelperFactory : SupportSQLiteOpenHelper.Factory {
    override fun create(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper {
        val callback = requireNotNull(configuration.callback)
        // In the no-backup directory the helper is given the full path; a null name is an in-memory database.
        val path = configuration.name?.let {
            if (configuration.useNoBackupDirectory) File(configuration.context.noBackupFilesDir, it).path else it
        }
        val helper = object : SQLiteOpenHelper(configuration.context, path, null, callback.version) {
            override fun onCreate(db: SQLiteDatabase) = callback.onCreate(db)
            override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) =
                callback.onUpgrade(db, oldVersion, newVersion)
        }
        return object : SupportSQLiteOpenHelper {
            override val databaseName: String? get() = configuration.name
            override val writableDatabase: SQLiteDatabase get() = helper.writableDatabase
            override val readableDatabase: SQLiteDatabase get() = helper.readableDatabase
            override fun close() = helper.close()
        }
    }
}
