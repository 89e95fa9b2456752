/*
 * Tests the comparison quiz API client and the game core against a ComparisonQuizServer started
 * fresh for each test from the comparison_quiz.json asset. newGame wires ComparisonQuizCore to a
 * repository and the API and initializes it synchronously on the mountain category, so each test
 * can read quizData straight after onAnswer. The tests follow one game per mode and one game until
 * the six mountains run out.
 */
package comparison

import analytics.AnalyticsHelper
import app.model.comparison.ComparisonMode
import com.priritro.newquiz.model.comparison_quiz.ComparisonQuizCategory
import comparisoncore.ComparisonQuizCore
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import remote.ComparisonQuizApi
import server.ComparisonQuizServer
import user.UserService
import java.io.FileNotFoundException

@RunWith(RobolectricTestRunner::class)
class ComparisonQuizTest {
    private val context = RuntimeEnvironment.getApplication()
    private lateinit var server: ComparisonQuizServer
    private lateinit var api: ComparisonQuizApi
    private val mountains = ComparisonQuizCategory("mountain_height", "Mountain height", "", "m")

    @Before
    fun startServer() {
        server = ComparisonQuizServer(context.assets.open("comparison_quiz.json").reader().readText())
        context.getSharedPreferences(ComparisonQuizApi.SETTINGS, 0).edit()
            .putString(ComparisonQuizApi.KEY_BASE_URL, server.start()).commit()
        api = ComparisonQuizApi(context)
    }

    @After
    fun stopServer() = server.stop()

    private fun newGame(mode: ComparisonMode) = ComparisonQuizCore(
        ComparisonQuizRepository(api), UserService(), api, AnalyticsHelper()
    ).apply { runBlocking { initializeGame(mountains, mode) } }

    @Test
    fun apiServesCategoriesAndTheItemsOfOne() = runBlocking {
        val categories = api.getCategories()
        assertEquals(listOf("country_population", "mountain_height"), categories.map { it.id })
        // Formatting groups thousands and appends the category's unit, so 8849.0 becomes 8,849 m.
        assertEquals("8,849 m", categories[1].formatValueToString(8849.0))
        val items = api.getItems("mountain_height")
        assertEquals(6, items.size)
        assertEquals(8849.0, items.single { it.title == "Mount Everest" }.value, 0.0)
        // An unknown category id makes getItems throw FileNotFoundException.
        assertThrows(FileNotFoundException::class.java) { runBlocking { api.getItems("rivers") } }
        // runBlocking returns its last value and JUnit runs only methods returning void, so Unit
        // ends the block.
        Unit
    }

    @Test
    fun greaterModeScoresTheGreaterItemAndEndsOnTheLesser() {
        val core = newGame(ComparisonMode.GREATER)
        // currentQuestion is a pair of items. Picking the higher value in GREATER mode scores 1
        // and moves to question 2.
        core.onAnswer(core.quizData.value.currentQuestion!!.toList().maxBy { it.value })
        assertEquals(1, core.quizData.value.score)
        assertEquals(2, core.quizData.value.questionNumber)
        assertFalse(core.quizData.value.isGameOver)
        core.onAnswer(core.quizData.value.currentQuestion!!.toList().minBy { it.value })
        assertTrue(core.quizData.value.isGameOver)
        assertEquals(1, core.quizData.value.score)
    }

    @Test
    fun lesserModeScoresTheLesserItemAndEndsOnTheGreater() {
        val core = newGame(ComparisonMode.LESSER)
        core.onAnswer(core.quizData.value.currentQuestion!!.toList().minBy { it.value })
        assertEquals(1, core.quizData.value.score)
        core.onAnswer(core.quizData.value.currentQuestion!!.toList().maxBy { it.value })
        assertTrue(core.quizData.value.isGameOver)
        assertEquals(1, core.quizData.value.score)
    }

    @Test
    fun gameEndsWhenTheItemsRunOutAndIgnoresLaterAnswers() {
        val core = newGame(ComparisonMode.GREATER)
        // With six mountains, five correct answers use up the items, so the game ends with a score
        // of 5.
        repeat(5) { core.onAnswer(core.quizData.value.currentQuestion!!.toList().maxBy { it.value }) }
        assertTrue(core.quizData.value.isGameOver)
        assertEquals(5, core.quizData.value.score)
        // currentQuestion stays set after the game ends, and answering it anyway must not change
        // the score.
        core.onAnswer(core.quizData.value.currentQuestion!!.first)
        assertEquals(5, core.quizData.value.score)
    }
}
