// Stand-in for androidx.sqlite's SupportSQLiteOpenHelper (an AAR): opens an Android SQLite database from a configuration.
package androidx.sqlite.db

import android.content.Context
import android.database.sqlite.SQLiteDatabase

interface SupportSQLiteOpenHelper {
    val databaseName: String?
    val writableDatabase: SQLiteDatabase
    val readableDatabase: SQLiteDatabase
    fun close()

    abstract class Callback(@JvmField val version: Int) {
        abstract fun onCreate(db: SQLiteDatabase)
        // This stub gives onUpgrade an empty default, while androidx.sqlite makes it abstract.
        open fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
    }

    class Configuration(
        @JvmField val context: Context,
        @JvmField val name: String?,
        @JvmField val callback: Callback?,
        @JvmField val useNoBackupDirectory: Boolean = false,
        @JvmField val allowDataLossOnRecovery: Boolean = false,
    )

    fun interface Factory {
        fun create(configuration: Configuration): SupportSQLiteOpenHelper
    }
}
