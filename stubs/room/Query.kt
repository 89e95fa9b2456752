// Stand-in for Room's RoomSQLiteQuery (an AAR): an SQL string with its numbered arguments.
package room

import android.database.sqlite.SQLiteProgram

class Query private constructor(@JvmField val sql: String, argCount: Int) {
    private var args = arrayOfNulls<Any>(argCount)

    fun bindNull(index: Int) { args[index - 1] = null }

    fun bindLong(index: Int, value: Long) { args[index - 1] = value }

    fun bindString(index: Int, value: String) { args[index - 1] = value }

    fun bindTo(program: SQLiteProgram) {
        args.forEachIndexed { i, value ->
            when (value) {
                null -> program.bindNull(i + 1)
                is Long -> program.bindLong(i + 1, value)
                else -> program.bindString(i + 1, value.toString())
            }
        }
    }

    fun release() { args = arrayOfNulls(args.size) }

    /**
     * Room pools queries; here acquire always builds a new one and release only clears arguments.
     */
    companion object {
        @JvmStatic
        fun acquire(argCount: Int, sql: String): Query = Query(sql, argCount)
    }
}
