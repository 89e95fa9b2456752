/*
 * Stores the saved multi-choice questions in one SQLite table and mirrors that table in a
 * StateFlow. The flow is loaded at construction and reloaded from the database after each insert
 * or delete made through this class. Collectors therefore see the stored rows rather than an
 * in-memory edit. The answers are stored as one JSON array string and the difficulty by its id,
 * and load() converts both back.
 */
package saved

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import app.model.question.QuestionDifficulty
import com.priritro.newquiz.model.multi_choice_quiz.MultiChoiceQuestion
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

/**
 * The multi-choice questions the user saved, kept in a database on the device in the order they
 * were saved.
 */
class SavedQuestionsRepository(context: Context) :
    SQLiteOpenHelper(context, "saved_questions.db", null, 1) {
    private val answersSerializer = ListSerializer(String.serializer())
    /**
     * Initialized during construction, so creating the repository opens the database, and onCreate
     * runs first if the database is new.
     */
    private val state = MutableStateFlow(load())

    val questions: StateFlow<List<MultiChoiceQuestion>> = state.asStateFlow()

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE saved_multi_choice_questions (id INTEGER NOT NULL UNIQUE, description TEXT NOT NULL, " +
                "image_url TEXT, answers TEXT NOT NULL, correct_ans INTEGER NOT NULL, category TEXT NOT NULL, " +
                "difficulty TEXT NOT NULL)"
        )
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    /**
     * Matches by id only, against the flow's current list, without running a query.
     */
    fun isSaved(question: MultiChoiceQuestion): Boolean = state.value.any { it.id == question.id }

    fun insertQuestion(question: MultiChoiceQuestion) {
        val values = ContentValues().apply {
            put("id", question.id)
            put("description", question.description)
            put("image_url", question.imageUrl)
            put("answers", Json.encodeToString(answersSerializer, question.answers))
            put("correct_ans", question.correctAns)
            put("category", question.category)
            put("difficulty", question.difficulty.id)
        }
        // Because id is UNIQUE, saving a question whose id is already stored replaces that row
        // instead of failing.
        writableDatabase.insertWithOnConflict("saved_multi_choice_questions", null, values, SQLiteDatabase.CONFLICT_REPLACE)
        state.value = load()
    }

    fun deleteQuestions(questions: Collection<MultiChoiceQuestion>) {
        // Each id is deleted on its own; an id not in the table deletes nothing, and the flow is
        // reloaded once at the end.
        questions.forEach {
            writableDatabase.delete("saved_multi_choice_questions", "id = ?", arrayOf(it.id.toString()))
        }
        state.value = load()
    }

    private fun load(): List<MultiChoiceQuestion> =
        // A question saved again is replaced by a new row, so the row order is the order of saving.
        readableDatabase.rawQuery("SELECT id, description, image_url, answers, correct_ans, category, difficulty " +
            "FROM saved_multi_choice_questions ORDER BY rowid", null).use { cursor ->
            List(cursor.count) {
                // The cursor starts before the first row and List calls this once per element, so
                // element n reads row n.
                cursor.moveToNext()
                MultiChoiceQuestion(
                    cursor.getInt(0),
                    cursor.getString(1),
                    cursor.getString(2),
                    Json.decodeFromString(answersSerializer, cursor.getString(3)),
                    cursor.getInt(4),
                    cursor.getString(5),
                    QuestionDifficulty.from(cursor.getString(6))
                )
            }
        }
}
