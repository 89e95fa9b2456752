/*
 * Plays the comparison quiz through the app against a local ComparisonQuizServer built from the
 * comparison_quiz.json asset; its URL is stored in the preferences before each test and the server
 * is stopped after. startQuiz opens the list, picks a mode and starts the Mountain height
 * category. The tests read card titles from image descriptions and compare them with heights
 * fetched from the same server. The last test checks the quiz screen's route without the UI.
 */
package comparison

import app.model.comparison.ComparisonMode
import app.newquiz.navigation.ComparisonQuizScreen
import com.priritro.newquiz.AppDriver
import com.priritro.newquiz.comparison_quiz.ui.ComparisonQuizListScreenNavArg
import com.priritro.newquiz.model.comparison_quiz.ComparisonQuizCategoryEntity
import daily.DailyChallengeRepository
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import remote.ComparisonQuizApi
import server.ComparisonQuizServer

@RunWith(RobolectricTestRunner::class)
class ComparisonQuizScreenTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * The server is built with each test instance but only started in startServer.
     */
    private val server = ComparisonQuizServer(context.assets.open("comparison_quiz.json").reader().readText())

    @Before
    fun startServer() {
        context.getSharedPreferences(ComparisonQuizApi.SETTINGS, 0).edit()
            .putString(ComparisonQuizApi.KEY_BASE_URL, server.start()).commit()
    }

    @After
    fun stopServer() = server.stop()

    /** Opens the comparison quiz list from the drawer, checks [mode] and starts the mountain quiz. */
    private fun startQuiz(mode: String): AppDriver {
        val app = AppDriver()
        app.click("Open menu")
        app.click("Comparison quiz")
        app.waitFor("Mountain height")
        app.click(mode)
        // The chosen mode's surface must be selected and directly hold a row with its label.
        assertTrue(app.dump().contains(Regex("""Surface selected=true \(click\)\n\s+Row\n\s+Text "$mode"""")))
        app.click("Mountain height")
        app.waitFor("Question 1")
        return app
    }

    /**
     * Card titles come from the bracketed descriptions of Image nodes in the dump.
     */
    private fun cardTitles(app: AppDriver) = Regex("""Image \[([^\]]+)]""").findAll(app.dump()).map { it.groupValues[1] }.toList()

    @Test
    fun listOpensTheChosenCategoryInTheChosenMode() {
        val screen = startQuiz("Lesser").dump()
        assertTrue(screen.contains(Regex("""Text "Mountain height"\n\s+Surface selected=true\n\s+Row\n\s+Text "Lesser"""")))
        assertTrue(screen.contains("Score: 0"))
    }

    @Test
    fun greaterPickScoresAndLesserPickEndsTheGame() {
        val app = startQuiz("Greater")
        val heights = runBlocking { ComparisonQuizApi(context).getItems("mountain_height") }.associate { it.title to it.value }
        assertEquals(2, cardTitles(app).size)
        // Heights come from the same server, so picking the highest title answers correctly in
        // Greater mode.
        app.click(cardTitles(app).maxBy { heights.getValue(it) })
        app.waitFor("Question 2")
        assertTrue(app.dump().contains("Score: 1"))
        app.click(cardTitles(app).minBy { heights.getValue(it) })
        app.waitFor("Game over")
        assertTrue(app.dump().contains("Score: 1"))
        assertTrue(cardTitles(app).isEmpty())
        app.click("Play again")
        // Play again restarts at question 1 with the score back to 0 and Greater still selected.
        assertTrue(app.waitFor("Question 1").contains(Regex("""Text "Mountain height"\n\s+Surface selected=true\n\s+Row\n\s+Text "Greater"[\s\S]*Score: 0""")))
    }

    @Test
    fun cardsShowTheImagesDeliveredToThem() {
        val app = startQuiz("Greater")
        val titles = cardTitles(app)
        assertEquals(2, titles.size)
        // Each card must end up showing an image of 16x16.
        titles.forEach { app.waitFor("Image [$it] image=16x16") }
    }

    @Test
    fun dailyTaskOpensTheQuizInItsMode() {
        // A large task count makes a lesser-mode comparison task appear in the list.
        runBlocking { DailyChallengeRepository(context).generateTasksIfNeeded(count = 100) }
        val app = AppDriver()
        app.click("Daily challenge")
        val task = Regex("""Play \d+ comparison quizzes choosing the lesser""").find(app.waitFor("choosing the lesser"))!!.value
        app.click(task)
        assertTrue(app.waitFor("Question 1").contains(Regex("""Surface selected=true\n\s+Row\n\s+Text "Lesser"""")))
    }

    @Test
    fun routeCarriesTheCategoryAndModeBackToTheArguments() {
        val destination = q4.NavDestination("composable").apply {
            setRoute(ComparisonQuizScreen.a())
            ComparisonQuizScreen.arguments.forEach { arguments[it.name] = it.argument }
        }
        // The fields hold spaces, a slash, non-ASCII letters, &, ?, % and #, all of which the
        // route has to escape to round-trip.
        val category = ComparisonQuizCategoryEntity("a b/c", "Größe & Höhe?", "50% of #1", "m²")
        val route = ComparisonQuizScreen.buildRoute(category, ComparisonMode.LESSER).route
        assertEquals(ComparisonQuizListScreenNavArg(category, ComparisonMode.LESSER), ComparisonQuizScreen.d(destination.matchRoute(route)))
        // Cut before ?, the route carries no mode, and the arguments are expected to fall back to
        // GREATER.
        val withoutMode = ComparisonQuizScreen.d(destination.matchRoute(route.substringBefore('?')))
        assertEquals(ComparisonMode.GREATER, withoutMode.comparisonMode)
        // A hand-written route with a null category must make the conversion throw.
        val nullCategory = destination.matchRoute("comparison_quiz_screen/%02null%03?comparisonMode=LESSER")
        assertThrows(RuntimeException::class.java) { ComparisonQuizScreen.d(nullCategory) }
    }
}
