// Stand-in for Room's RoomDatabase (an AAR): transactions and queries on the database a SupportSQLiteOpenHelper opens.
package room

import android.database.Cursor
import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

abstract class Database(@JvmField val openHelper: SupportSQLiteOpenHelper) {
    val db: SQLiteDatabase get() = openHelper.writableDatabase

    /** Room refuses a blocking DAO call inside a suspending transaction; this replacement has none, so any thread may call. */
    fun assertNotSuspendingTransaction() {}

    fun beginTransaction() = db.beginTransaction()

    fun setTransactionSuccessful() = db.setTransactionSuccessful()

    fun endTransaction() = db.endTransaction()

    fun query(query: Query): Cursor =
        db.rawQueryWithFactory({ _, driver, table, program ->
            query.bindTo(program)
            SQLiteCursor(driver, table, program)
        }, query.sql, null, "")

    fun close() = openHelper.close()
}
