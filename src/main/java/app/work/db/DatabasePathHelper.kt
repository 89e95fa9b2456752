package app.work.db

import androidx.work.Logger

internal object DatabasePathHelper {

    /**
     * Logger.tagWithPrefix adds the WorkManager log prefix to this tag.
     */
    val TAG: String = Logger.tagWithPrefix("WrkDbPathHelper")

    // SQLite companion files that sit next to the database file
    val SUFFIXES = arrayOf("-journal", "-shm", "-wal")

}
