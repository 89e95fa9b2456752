/*
 * Drives the whole app through AppDriver, which clicks elements by their text and waits for text
 * in a dump of the UI tree; the assertions match that dump with plain and regex searches. A local
 * TriviaServer serves the questions from the opentdb_questions.json asset. pointTheAppAtTheServer
 * stores the server's URL before each test so the question repository fetches from it, and stop
 * closes the server afterwards. Saved questions and daily tasks are seeded and checked through
 * repositories built on the same application context.
 */
package quiz

import android.content.Context
import app.model.question.QuestionDifficulty
import com.priritro.newquiz.AppDriver
import com.priritro.newquiz.model.global_event.QuizFinishedEvent
import com.priritro.newquiz.model.global_event.ScoreUpdatedEvent
import com.priritro.newquiz.model.multi_choice_quiz.MultiChoiceQuestion
import daily.DailyChallengeRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import opentdb.TriviaServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import questions.NormalQuestionRepository
import questions.readAsset
import remote.ComparisonQuizApi
import saved.SavedQuestionsRepository
import kotlin.random.Random

/** The multi-choice quiz list, the quiz and the saved questions, used through MainActivity. */
@RunWith(RobolectricTestRunner::class)
class MultiChoiceQuizScreensTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val server = TriviaServer(context.readAsset("opentdb_questions.json"))
    /**
     * B, A and C are built so that each ordering differs: saved order is B, A, C; by description
     * it is A, B, C; by category Art, Science, Zoology gives C, B, A.
     */
    private val b = MultiChoiceQuestion(1, "B question", null, listOf("b1", "b2"), 0, "Science", QuestionDifficulty.Hard)
    private val a = MultiChoiceQuestion(2, "A question", null, listOf("a1", "a2"), 1, "Zoology", QuestionDifficulty.Easy)
    /**
     * C's answers hold &, ?, % and /, and the play test expects them shown exactly as written.
     */
    private val c = MultiChoiceQuestion(3, "C question", null, listOf("c1 & c?", "c2 100%/2"), 1, "Art", QuestionDifficulty.Medium)

    @Before
    fun pointTheAppAtTheServer() {
        // commit() writes synchronously, so the URL is stored before AppDriver starts the app.
        context.getSharedPreferences(ComparisonQuizApi.SETTINGS, 0).edit()
            .putString(NormalQuestionRepository.KEY_BASE_URL, server.url).commit()
    }

    @After
    fun stop() = server.close()

    /**
     * Decodes the same asset the server serves, giving the expected questions and their correct
     * answers.
     */
    private fun questions() = NormalQuestionRepository.decode(context.readAsset("opentdb_questions.json")).results

    /** The texts of the saved-question rows, in order, with their selection. */
    private fun AppDriver.rows(): List<String> = Regex("""Surface selected=(\w+) \(click\)\n\s+Text "(\w) question"""")
        .findAll(dump()).map { it.groupValues[2] + if (it.groupValues[1] == "true") "*" else "" }.toList()

    @Test
    fun theListShowsTheSavedQuestionsAndTheCategoriesAndACategoryStartsItsQuiz() {
        SavedQuestionsRepository(context).apply { insertQuestion(a); insertQuestion(b) }
        val app = AppDriver()
        val list = app.waitFor("Geography")
        // The saved-questions entry must be followed by its count, 2 for the two inserted.
        assertTrue(Regex("""Text "Saved questions"\n\s+Text "2"""").containsMatchIn(list))
        assertTrue(list.contains("Text \"Logo Quiz\""))

        app.click("Geography")
        // "1/5" is the position of the first of five questions, shown once the quiz has loaded
        // them from the server.
        val quiz = app.waitFor("1/5")
        // single fails unless exactly one Geography question of the asset appears on the screen.
        val question = questions().single { it.category == "Geography" && "Text \"${it.question}\"" in quiz }
        assertTrue((question.incorrectAnswers + question.correctAnswer).all { "Text \"$it\"" in quiz })
    }

    @Test
    fun aQuizIsAnsweredAndSkippedAndEndsWithItsScoreAndEvents() {
        val daily = DailyChallengeRepository(context)
        // Tasks must exist before the quiz, so that QuizFinishedEvent and ScoreUpdatedEvent have
        // tasks to count at the end.
        runBlocking { daily.generateTasksIfNeeded(count = 100, random = Random(1)) }
        val answers = questions().associate { it.question to it.correctAnswer }
        val app = AppDriver()
        app.waitFor("Geography")
        app.click("Geography")
        val first = app.waitFor("1/5")
        // Clicks the correct answer of whichever question the quiz showed first, found by matching
        // question texts against the dump.
        app.click(answers.getValue(answers.keys.first { "Text \"$it\"" in first }))
        assertTrue(app.dump().contains("Surface selected=true (click)"))
        app.click("Save question 1")
        // Saving switches the button's label to its removal form.
        assertTrue(app.dump().contains("[Remove question 1 from saved]"))
        app.click("Submit")
        app.waitFor("2/5")
        assertTrue(app.dump().contains("[Question 1 correct]"))

        // Skipping the remaining four questions ends the quiz with only question 1 counted as
        // correct.
        repeat(4) { app.click("Skip") }
        val results = app.waitFor("1 of 5 correct")
        assertTrue(results.contains("[Question 2 incorrect]") && results.contains("[Question 5 incorrect]"))
        assertFalse(results.contains("Submit"))
        // The statistics chart: the time of each of the five questions.
        assertTrue(results, results.contains("Axis \"Time\"") && results.contains("Axis \"Last questions\" position=HorizontalBottom labels=[1, 2, 3, 4, 5]"))
        // Reads the count of the single daily task for an event straight from the repository.
        fun count(event: Any) = runBlocking { daily.getAllTasks(emptyList()).first() }.single { it.event == event }.currentValue
        assertEquals(1u, count(QuizFinishedEvent))
        assertEquals(1u, count(ScoreUpdatedEvent))
        // Only question 1, saved during the quiz, is in the saved questions.
        assertEquals(1, SavedQuestionsRepository(context).questions.value.size)
    }

    /** The app on the saved questions, B, A and C saved in that order. */
    private fun savedQuestionsScreen(): AppDriver {
        // Inserted as B, A, C, which is the order the rows show under the default sort.
        SavedQuestionsRepository(context).apply { insertQuestion(b); insertQuestion(a); insertQuestion(c) }
        return AppDriver().apply {
            waitFor("Saved questions")
            click("Saved questions")
            waitFor("B question")
        }
    }

    @Test
    fun savedQuestionsAreSelectedSortedAndDeleted() {
        val app = savedQuestionsScreen()
        assertEquals(listOf("B", "A", "C"), app.rows())

        app.click("Select all")
        assertEquals(listOf("B*", "A*", "C*"), app.rows())
        app.click("Unselect all")
        assertEquals(listOf("B", "A", "C"), app.rows())

        app.click("Sort")
        app.click("Sort by description")
        assertEquals(listOf("A", "B", "C"), app.rows())
        // Picking a sort option closes the dropdown menu.
        assertFalse(app.dump().contains("DropdownMenu"))
        app.click("Sort")
        app.click("Sort by category")
        assertEquals(listOf("C", "B", "A"), app.rows())
        app.click("Sort")
        app.click("Sort by default")
        assertEquals(listOf("B", "A", "C"), app.rows())

        // Clicking a row toggles its selection.
        app.click("A question")
        assertEquals(listOf("B", "A*", "C"), app.rows())
        app.click("Delete selected")
        assertEquals(listOf("B", "C"), app.rows())
        // Deletion reaches the stored list, which keeps the remaining questions in saved order.
        assertEquals(listOf(b, c), SavedQuestionsRepository(context).questions.value)
    }

    @Test
    fun theSelectedSavedQuestionsArePlayed() {
        val app = savedQuestionsScreen()
        // No play button is shown while nothing is selected.
        assertFalse(app.dump().contains("ExtendedFloatingActionButton"))
        app.click("C question")
        app.click("A question")
        app.click("Play")
        // The quiz holds just the two selected questions, in the order they were selected, so C
        // comes first.
        val quiz = app.waitFor("1/2")
        assertTrue(quiz.contains("Text \"C question\"") && quiz.contains("Text \"c1 & c?\""))
        app.click("c2 100%/2")
        app.click("Submit")
        assertTrue(app.waitFor("2/2").contains("Text \"A question\""))
    }
}
