// Stand-in for the Room code generated for WorkManager's WorkDatabase and for the library statics R8 merged here:
// the Preference entity, the insertion adapters (kind 0 SystemIdInfo, kind 1 Preference), CursorUtil and Preconditions.
package app.ui.helpers2

import android.database.Cursor
import android.database.sqlite.SQLiteStatement
import room.Database
import room.InsertionAdapter

data class Preference(@JvmField val key: String, @JvmField val value: Long?)

class EntityAdapter(owner: Any?, database: Database, private val kind: Int) : InsertionAdapter(database) {
    override fun createQuery(): String = if (kind == 0) {
        "INSERT OR REPLACE INTO `SystemIdInfo` (`work_spec_id`,`generation`,`system_id`) VALUES (?,?,?)"
    } else {
        "INSERT OR REPLACE INTO `Preference` (`key`,`long_value`) VALUES (?,?)"
    }

    override fun bind(statement: SQLiteStatement, entity: Any?) {
        if (kind == 0) {
            val info = entity as SystemIdInfo
            statement.bindString(1, info.workSpecId)
            statement.bindLong(2, info.generation.toLong())
            statement.bindLong(3, info.systemId.toLong())
        } else {
            val preference = entity as Preference
            statement.bindString(1, preference.key)
            if (preference.value == null) statement.bindNull(2) else statement.bindLong(2, preference.value)
        }
    }
}

object Utils {
    /** The column's index, or IllegalArgumentException naming the column and the columns there are. */
    @JvmStatic
    fun getColumnIndexOrThrow(name: String, cursor: Cursor): Int {
        val index = cursor.getColumnIndex(name)
        require(index >= 0) { "column '$name' does not exist. Available columns: ${cursor.columnNames.contentToString()}" }
        return index
    }

    @JvmStatic
    fun checkArgument(expression: Boolean, message: Any) {
        require(expression) { message.toString() }
    }
}
