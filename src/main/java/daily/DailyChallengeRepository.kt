/*
 * Keeps each day's challenge tasks in one SQLite table and reads them back as
 * DailyChallengeTaskEntity rows. generateTasksIfNeeded fills the table for the current local day,
 * and updateTaskByEvent and claimTask move tasks forward as global events arrive. Each of these
 * bumps the changes counter afterwards, so every getAllTasks flow reads the table again. All
 * database work runs on Dispatchers.IO. Progress and claims count only while the current instant
 * is inside a task's inclusive millisecond window.
 */
package daily

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import app.model.comparison.ComparisonMode
import app.ui.helpers.toModel
import com.priritro.newquiz.core.database.model.DailyChallengeTaskEntity
import com.priritro.newquiz.model.comparison_quiz.ComparisonQuizCategory
import com.priritro.newquiz.model.daily_challenge.DailyChallengeTask
import com.priritro.newquiz.model.global_event.GameEvent
import com.priritro.newquiz.model.global_event.GlobalEvent
import com.priritro.newquiz.model.global_event.QuizFinishedEvent
import com.priritro.newquiz.model.global_event.WordlePlayWordEvent
import com.priritro.newquiz.model.global_event.ScoreUpdatedEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atStartOfDayIn
import kotlinx.datetime.plus
import kotlinx.datetime.toLocalDateTime
import wordlecategory.WordleCategoryType
import kotlin.random.Random

/**
 * The daily challenge: each day a few tasks, stored on the device, that count the player's
 * global events. A completed task can be claimed once.
 */
class DailyChallengeRepository(context: Context) {
    /**
     * The table is created on first open, and its column names must match the ones used by insert
     * and toEntity.
     */
    private val helper = object : SQLiteOpenHelper(context, "daily_challenge.db", null, 1) {
        override fun onCreate(db: SQLiteDatabase) {
            db.execSQL(
                "CREATE TABLE daily_challenge_task (id INTEGER PRIMARY KEY, diamondsReward INTEGER NOT NULL, " +
                    "experienceReward INTEGER NOT NULL, isClaimed INTEGER NOT NULL, currentValue INTEGER NOT NULL, " +
                    "maxValue INTEGER NOT NULL, type TEXT NOT NULL, startDate INTEGER NOT NULL, endDate INTEGER NOT NULL)"
            )
        }

        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
    }

    /** Bumped after every write, so that the task flows read the table again. */
    private val changes = MutableStateFlow(0)

    /**
     * changes is a StateFlow, so a new collector reads the table at once. Bumps that come in quick
     * succession may merge into one read, and that read still sees the latest rows.
     */
    fun getAllTasks(comparisonQuizCategories: List<ComparisonQuizCategory>): Flow<List<DailyChallengeTask>> =
        changes.map {
            withContext(Dispatchers.IO) {
                readAll().map { it.toModel(ArrayList(comparisonQuizCategories)) }
            }
        }

    /** Replaces the stored tasks with [count] new ones for today unless the stored ones are today's. */
    suspend fun generateTasksIfNeeded(now: Instant = Clock.System.now(), count: Int = 3, random: Random = Random) =
        withContext(Dispatchers.IO) {
            val tasks = readAll()
            // The stored tasks are kept only if there are some and the current instant lies inside
            // every task's window, so one stale task replaces them all.
            if (tasks.isNotEmpty() && tasks.all { now.toEpochMilliseconds() in it.startDate..it.endDate }) return@withContext
            val zone = TimeZone.currentSystemDefault()
            val start = now.toLocalDateTime(zone).date.atStartOfDayIn(zone)
            // The day runs from local midnight to one millisecond before the next midnight, for
            // example 00:00:00.000 to 23:59:59.999. Adding a calendar day in the zone keeps this
            // right on days when the clock changes.
            val end = start.plus(1, DateTimeUnit.DAY, zone).toEpochMilliseconds() - 1
            val db = helper.writableDatabase
            // The delete and the inserts share one transaction, so if an insert throws, the old
            // tasks remain.
            db.beginTransaction()
            try {
                db.delete(TABLE, null, null)
                // Picks count different events at random, and uses all of them when there are
                // fewer. Ids run from 1.
                generatedEvents().shuffled(random).take(count).forEachIndexed { index, event ->
                    val maxValue = event.valueRange.toList().random(random).toInt()
                    // A maxValue of 4 gives 4 diamonds and 40 experience, and the task starts
                    // unclaimed at 0.
                    insert(db, DailyChallengeTaskEntity(index + 1, maxValue, maxValue * 10, false, 0, maxValue, event.key, start.toEpochMilliseconds(), end))
                }
                db.setTransactionSuccessful()
            } finally {
                db.endTransaction()
            }
            changes.update { it + 1 }
        }

    /** Counts [event] in each of today's unclaimed tasks that asks for it and is not yet completed. */
    suspend fun updateTaskByEvent(event: GlobalEvent, now: Instant = Clock.System.now()) = withContext(Dispatchers.IO) {
        val time = now.toEpochMilliseconds()
        val db = helper.writableDatabase
        for (task in readAll()) {
            // A completed task is skipped, so currentValue stops at maxValue.
            if (task.type != event.key || task.isClaimed || task.currentValue >= task.maxValue) continue
            if (time !in task.startDate..task.endDate) continue
            db.update(TABLE, ContentValues().apply { put("currentValue", task.currentValue + 1) }, "id = ?", arrayOf(task.id.toString()))
        }
        changes.update { it + 1 }
    }

    /** Claims today's task for [event] when it is completed and not claimed yet; returns whether it did. */
    suspend fun claimTask(event: GlobalEvent, now: Instant = Clock.System.now()): Boolean = withContext(Dispatchers.IO) {
        val time = now.toEpochMilliseconds()
        // readAll is ordered by id, so when several tasks match, only the one with the lowest id
        // is claimed.
        val task = readAll().firstOrNull {
            it.type == event.key && !it.isClaimed && it.currentValue >= it.maxValue && time in it.startDate..it.endDate
        } ?: return@withContext false
        helper.writableDatabase.update(TABLE, ContentValues().apply { put("isClaimed", 1) }, "id = ?", arrayOf(task.id.toString()))
        changes.update { it + 1 }
        true
    }

    /**
     * Every event a task can be made for: four fixed ones, one per Wordle category type and one
     * per comparison mode.
     */
    private fun generatedEvents(): List<GlobalEvent> =
        listOf(QuizFinishedEvent, ScoreUpdatedEvent, WordlePlayWordEvent, GameEvent.ComparisonQuiz.PlayAndGetScore) +
            WordleCategoryType.entries.map { GameEvent.Wordle.PlayWordWithCategory(it) } +
            ComparisonMode.entries.map { GameEvent.ComparisonQuiz.PlayWithComparisonMode(it) }

    /**
     * use closes the cursor even if reading a row throws.
     */
    private fun readAll(): List<DailyChallengeTaskEntity> =
        helper.readableDatabase.query(TABLE, null, null, null, null, null, "id").use { cursor ->
            List(cursor.count) { cursor.moveToPosition(it); cursor.toEntity() }
        }

    private fun insert(db: SQLiteDatabase, entity: DailyChallengeTaskEntity) {
        db.insert(TABLE, null, ContentValues().apply {
            put("id", entity.id)
            put("diamondsReward", entity.diamondsReward)
            put("experienceReward", entity.experienceReward)
            // SQLite has no boolean column, so the flag is stored as 1 or 0 and read back as not
            // 0.
            put("isClaimed", if (entity.isClaimed) 1 else 0)
            put("currentValue", entity.currentValue)
            put("maxValue", entity.maxValue)
            put("type", entity.type)
            put("startDate", entity.startDate)
            put("endDate", entity.endDate)
        })
    }

    private fun Cursor.toEntity() = DailyChallengeTaskEntity(
        getInt(getColumnIndexOrThrow("id")),
        getInt(getColumnIndexOrThrow("diamondsReward")),
        getInt(getColumnIndexOrThrow("experienceReward")),
        getInt(getColumnIndexOrThrow("isClaimed")) != 0,
        getInt(getColumnIndexOrThrow("currentValue")),
        getInt(getColumnIndexOrThrow("maxValue")),
        getString(getColumnIndexOrThrow("type")),
        getLong(getColumnIndexOrThrow("startDate")),
        getLong(getColumnIndexOrThrow("endDate")),
    )

    private companion object {
        const val TABLE = "daily_challenge_task"
    }
}
