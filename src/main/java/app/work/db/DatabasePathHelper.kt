package app.work.db

import android.content.Context
import android.util.Log
import androidx.work.Logger
import java.io.File

internal object DatabasePathHelper {

    /**
     * Logger.tagWithPrefix adds the WorkManager log prefix to this tag.
     */
    val TAG: String = Logger.tagWithPrefix("WrkDbPathHelper")

    // SQLite companion files that sit next to the database file
    val SUFFIXES = arrayOf("-journal", "-shm", "-wal")

    const val WORK_DATABASE_NAME = "androidx.work.workdb"

    /** The database and its companion files in the default database directory, each mapped to its place in the no-backup directory. */
    fun migrationPaths(context: Context): Map<File, File> {
        val from = context.getDatabasePath(WORK_DATABASE_NAME).path
        val to = File(context.noBackupFilesDir, WORK_DATABASE_NAME).path
        return (listOf("") + SUFFIXES).associate { File(from + it) to File(to + it) }
    }

    /** Moves a database left in the default directory into the no-backup directory. */
    fun migrateDatabase(context: Context) {
        if (!context.getDatabasePath(WORK_DATABASE_NAME).exists()) return
        for ((source, target) in migrationPaths(context)) {
            if (!source.exists()) continue
            if (target.exists()) Log.w(TAG, "Over-writing contents of $target")
            val moved = source.renameTo(target)
            Log.d(TAG, if (moved) "Migrated $source to $target" else "Renaming $source to $target failed")
        }
    }
}
