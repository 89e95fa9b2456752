/*
 * Checks an open-helper configuration and passes a rebuilt copy to the framework factory, keeping
 * the caller's name and callback but using this factory's context.
 */
package app.work.db

import android.content.Context
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory

// Opens the database in the no-backup directory and allows data loss on recovery.
internal class NoBackupOpenHelperFactory(
    private val context: Context
) : SupportSQLiteOpenHelper.Factory {

    override fun create(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper {
        // Throws IllegalArgumentException when no callback is set.
        val callback = requireNotNull(configuration.callback) { "Must set a callback to create the configuration." }
        val dbName = configuration.name
        // A null or empty name also throws, since the no-backup location needs a file name.
        require(!dbName.isNullOrEmpty()) { "Must set a non-null database name to a configuration that uses the no backup directory." }

        return FrameworkSQLiteOpenHelperFactory().create(
            SupportSQLiteOpenHelper.Configuration(context, dbName, callback, true, true)
        )
    }
}
