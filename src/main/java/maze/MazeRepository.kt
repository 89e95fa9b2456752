/*
 * Stores the maze's items in a one-table SQLite database and exposes them as a flow. generateMaze
 * derives the items from a seed, replaces every row in one transaction and then bumps a change
 * counter. getMazeItems maps each counter value to a fresh query on the IO dispatcher, so each
 * bump makes collectors re-read the table. A write that skips the bump is not seen until the next
 * one.
 */
package maze

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import analytics.GameType
import com.priritro.newquiz.model.maze.MazeItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import kotlin.random.Random

/** The maze, stored on the device: its items follow from its seed. */
class MazeRepository(context: Context) {
    /**
     * maze.db is at version 1 and onUpgrade does nothing, so raising the version would leave the
     * existing table as it is.
     */
    private val helper = object : SQLiteOpenHelper(context, "maze.db", null, 1) {
        override fun onCreate(db: SQLiteDatabase) {
            db.execSQL("CREATE TABLE maze_item (id INTEGER PRIMARY KEY, mazeSeed INTEGER NOT NULL, gameType TEXT NOT NULL)")
        }

        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
    }

    /**
     * The change counter starts at 0, so a new collector queries once right away. StateFlow drops
     * equal values, which is why each write increments it.
     */
    private val changes = MutableStateFlow(0)

    fun getMazeItems(): Flow<List<MazeItem>> = changes.map {
        withContext(Dispatchers.IO) {
            // Rows come back ordered by id. Every column is selected, so indexes 0, 1 and 2 follow
            // the declared order: id, mazeSeed, gameType.
            helper.readableDatabase.query(TABLE, null, null, null, null, null, "id").use { cursor ->
                List(cursor.count) {
                    cursor.moveToPosition(it)
                    // GameType.valueOf throws IllegalArgumentException if a stored name matches no
                    // enum constant.
                    MazeItem(cursor.getInt(0), cursor.getInt(1), GameType.valueOf(cursor.getString(2)))
                }
            }
        }
    }

    /** Replaces the maze with the [itemCount] items that [mazeSeed] gives. */
    suspend fun generateMaze(mazeSeed: Int, itemCount: Int = 10): List<MazeItem> = withContext(Dispatchers.IO) {
        // A Random seeded with mazeSeed makes the list depend only on mazeSeed and itemCount, so
        // the same seed gives the same game types in the same order.
        val random = Random(mazeSeed)
        val types = listOf(GameType.MULTI_CHOICE, GameType.WORDLE, GameType.COMPARISON_QUIZ)
        // Ids run from 1 to itemCount. With the default of 10, that gives ids 1 to 10, all sharing
        // mazeSeed.
        val items = List(itemCount) { MazeItem(it + 1, mazeSeed, types.random(random)) }
        val db = helper.writableDatabase
        db.beginTransaction()
        try {
            // Delete and inserts share one transaction, so a reader sees either the old maze or
            // the whole new one.
            db.delete(TABLE, null, null)
            for (item in items) {
                db.insert(TABLE, null, ContentValues().apply {
                    put("id", item.id)
                    put("mazeSeed", item.mazeSeed)
                    put("gameType", item.gameType.name)
                })
            }
            db.setTransactionSuccessful()
        } finally {
            // If an exception skips setTransactionSuccessful, endTransaction rolls back and the
            // old rows stay.
            db.endTransaction()
        }
        // The counter is bumped only after the commit, so collectors re-query committed rows.
        changes.update { it + 1 }
        items
    }

    private companion object {
        const val TABLE = "maze_item"
    }
}
