// Stand-in for Room's DBUtil (an AAR): runs a query on a database.
package database

import android.database.Cursor
import room.Database
import room.Query

object DbUtils {
    /** Room copies the cursor into memory when maybeCopy is set and the query is inside a transaction; this cursor is read in place. */
    @JvmStatic
    fun query(db: Database, query: Query, maybeCopy: Boolean): Cursor = db.query(query)
}
