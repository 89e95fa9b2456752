// Stand-in for androidx.sqlite's SupportSQLiteDatabase (minified name y4.b_2) over Android's SQLiteDatabase: [O] is
// execSQL with bind arguments, [r] runs a query.
package y4

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase

class b_2(private val db: SQLiteDatabase) {
    fun O(sql: String?, bindArgs: Array<Any?>?) = db.execSQL(sql!!, bindArgs ?: emptyArray())

    fun r(query: u4.a?): Cursor = db.rawQuery(query!!.sql, query.args)
}
