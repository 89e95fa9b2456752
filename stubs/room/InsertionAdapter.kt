// Stand-in for Room's EntityInsertionAdapter (an AAR): inserts one entity with a compiled INSERT statement.
package room

import android.database.sqlite.SQLiteStatement

abstract class InsertionAdapter(@JvmField val database: Database) {
    abstract fun createQuery(): String

    abstract fun bind(statement: SQLiteStatement, entity: Any?)

    fun insert(entity: Any?) {
        database.db.compileStatement(createQuery()).use { statement ->
            bind(statement, entity)
            statement.executeInsert()
        }
    }
}
