// Stand-in for androidx.sqlite's FrameworkSQLiteOpenHelper (package framework): a SupportSQLiteOpenHelper over
// Android's SQLiteOpenHelper; in the no-backup directory it gets the full path, a null name is an in-memory database.
package framework

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import androidx.sqlite.db.SupportSQLiteOpenHelper
import java.io.File

class FrameworkOpenHelper(
    context: Context, private val name: String?, callback: SupportSQLiteOpenHelper.Callback?, useNoBackupDirectory: Boolean,
    allowDataLossOnRecovery: Boolean
) : SupportSQLiteOpenHelper {
    private val cb = requireNotNull(callback)
    private val helper = object : SQLiteOpenHelper(context, name?.let { if (useNoBackupDirectory) File(context.noBackupFilesDir, it).path else it }, null, cb.version) {
        override fun onCreate(db: SQLiteDatabase) = cb.onCreate(db)
        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) = cb.onUpgrade(db, oldVersion, newVersion)
    }

    override val databaseName: String? get() = name
    override val writableDatabase: SQLiteDatabase get() = helper.writableDatabase
    override val readableDatabase: SQLiteDatabase get() = helper.readableDatabase
    override fun close() = helper.close()
}
