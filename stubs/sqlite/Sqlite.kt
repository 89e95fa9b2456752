// Stand-in for androidx.sqlite's SupportSQLiteDatabase, as far as setting its version goes (package sqlite).
package sqlite

/** SupportSQLiteDatabase, as far as setting its version goes. */
class Database(private val db: android.database.sqlite.SQLiteDatabase) {
    fun setVersion(version: Int) {
        db.version = version
    }
}
