/*
 * Drives the whole app through AppDriver from its start screen into the daily challenge, Wordle
 * and maze screens, clicking labels and waiting for text in the dumped screen. Some tests first
 * prepare state straight through the repositories (daily tasks, a maze seed) before the app
 * starts, so the screens pick it up. One test swaps the view model lookup to inject a context
 * whose assets always fail.
 */
package com.priritro.newquiz

import android.content.ClipboardManager
import android.content.Context
import android.content.ContextWrapper
import android.content.res.AssetManager
import app.viewmodel.SingletonComponentImpl
import app.viewmodel.ViewModelComponentImpl
import app.viewmodel.ViewModelFactory
import com.priritro.newquiz.wordle.WordleScreenViewModel
import daily.DailyChallengeRepository
import java.io.IOException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import maze.MazeRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The daily challenge, Wordle and maze screens, used from the app's start. */
@RunWith(RobolectricTestRunner::class)
class GameScreensTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun dailyTasksShowTheirProgressAndACompletedOneIsClaimed() {
        val task = runBlocking {
            val repository = DailyChallengeRepository(context)
            repository.generateTasksIfNeeded()
            val task = repository.getAllTasks(emptyList()).first().first()
            // Raising the task's event maxValue times completes it, which the screen then shows as
            // maxValue / maxValue.
            repeat(task.maxValue.toInt()) { repository.updateTaskByEvent(task.event) }
            task
        }
        val app = AppDriver()
        app.click("Daily challenge")
        app.waitFor(task.title)
        app.waitFor("${task.maxValue} / ${task.maxValue}")
        app.click("Claim")
        // The text Claimed also contains Claim, so the check looks for Claim followed by a quote,
        // which only the button's own label would leave.
        assertFalse(app.waitFor("Claimed").contains("Claim\""))
        app.click("Open menu")
        app.waitFor("Text \"2\"")
    }

    @Test
    fun wordleTaskOpensAWordleOfItsCategory() {
        // Asks for 100 tasks so that the list holds a number Wordle task for the click below.
        runBlocking { DailyChallengeRepository(context).generateTasksIfNeeded(count = 100) }
        val app = AppDriver()
        app.click("Daily challenge")
        app.click(Regex("""Solve \d+ number Wordles""").find(app.waitFor("number Wordles"))!!.value)
        app.click("7")
        // One typed digit fills the first of five slots, and the underscores are the slots still
        // empty.
        app.waitFor("7____")
    }

    @Test
    fun wordleCategoryOpensItsWordleAndAVerifiedRowShowsEachKeysState() {
        val app = AppDriver()
        app.click("Wordle")
        app.click("Guess the number")
        app.click("7")
        app.waitFor("7____")
        repeat(4) { app.click("7") }
        app.click("Verify")
        val states = mapOf("in the right place" to "1e3a8a", "elsewhere in the word" to "735471", "not in the word" to "767680")
        // Each key's state description and colour are captured from the dump. The two characters
        // after # are skipped and the rest is compared with the table above.
        val keys = Regex("""Text "7" \[7 ([a-z ]+)] color=Color\(#ff(\w+)\)""").findAll(app.dump()).map { it.groupValues[1] to it.groupValues[2] }
        assertEquals(5, keys.count())
        assertTrue(keys.all { (state, colour) -> states[state] == colour })
    }

    @Test
    fun wordleShowsWhyNoWordCouldBeLoaded() {
        val app = AppDriver()
        val broken = SingletonComponentImpl(object : ContextWrapper(context) {
            override fun getAssets(): AssetManager = throw IOException("no word list")
        })
        val appViewModels = fg.DestinationScopeImpl.fallback
        // The replaced fallback still serves every other view model kind through the previous one.
        // Only WordleScreenViewModel is built on the context whose getAssets throws, so its error
        // message reaches the screen.
        fg.DestinationScopeImpl.fallback = { kind, entry ->
            if (kind != WordleScreenViewModel::class) appViewModels(kind, entry)
            else ViewModelFactory(broken, ViewModelComponentImpl(broken, entry.savedStateHandle), 12).get()
        }
        app.click("Wordle")
        app.click("Guess the word")
        app.waitFor("The word could not be loaded: no word list")
    }

    @Test
    fun mazeSeedIsCopiedFromTheMenu() {
        // Generating with seed 42 before the app starts gives the maze screen a known seed for the
        // copy check.
        runBlocking { MazeRepository(context).generateMaze(42) }
        val app = AppDriver()
        app.click("Open menu")
        app.click("Maze")
        app.click("More options")
        app.click("Copy maze seed")
        val clipboard = context.getSystemService(ClipboardManager::class.java)!!
        assertEquals("42", clipboard.primaryClip!!.getItemAt(0).text)
        assertFalse(app.dump().contains("Copy maze seed"))
    }
}
