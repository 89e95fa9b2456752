// Stand-in for androidx.sqlite's SupportSQLiteDatabase (y4.SupportSQLiteDatabase) over Android's SQLiteDatabase: [O] is
// execSQL with bind arguments, [r] runs a query.
package y4

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase

class SupportSQLiteDatabase(private val db: SQLiteDatabase) {
    fun O(sql: String?, bindArgs: Array<Any?>?) = db.execSQL(sql!!, bindArgs ?: emptyArray())

    fun r(query: u4.a?): Cursor = db.rawQuery(query!!.sql, query.args)
}
