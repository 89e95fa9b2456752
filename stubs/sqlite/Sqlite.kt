// Stand-in names for androidx.sqlite under the readable names the merged helpers use (package sqlite).
package sqlite

typealias OpenHelper = androidx.sqlite.db.SupportSQLiteOpenHelper
typealias OpenHelperConfig = androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration
typealias OpenHelperFactory = androidx.sqlite.db.SupportSQLiteOpenHelper.Factory

/** SupportSQLiteDatabase, as far as setting its version goes. */
class Database(private val db: android.database.sqlite.SQLiteDatabase) {
    fun setVersion(version: Int) {
        db.version = version
    }
}
