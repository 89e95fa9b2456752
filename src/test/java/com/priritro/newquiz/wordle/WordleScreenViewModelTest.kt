/*
 * Tests the Wordle view model through its UI events, with the word and category passed as saved
 * state arguments, and tests the static evaluate function on its own. guess types each character
 * as a key and then asks to verify the row. The tests use it for a win that must count in the
 * daily tasks, for a loss after MAX_ROWS rows, and for a row too short to verify.
 */
package com.priritro.newquiz.wordle

import com.priritro.newquiz.model.global_event.GameEvent
import com.priritro.newquiz.model.global_event.WordlePlayWordEvent
import com.priritro.newquiz.wordle.WordleItem.State.CORRECT
import com.priritro.newquiz.wordle.WordleItem.State.NOT_PRESENT
import com.priritro.newquiz.wordle.WordleItem.State.PRESENT
import com.priritro.newquiz.wordle.list.WordleListScreenViewModel
import daily.DailyChallengeRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testutil.appComponent
import testutil.awaitMain
import testutil.viewModel
import wordlecategory.WordleCategoryType

@RunWith(RobolectricTestRunner::class)
class WordleScreenViewModelTest {
    private val component = appComponent()

    private fun WordleScreenViewModel.guess(keys: String) {
        keys.forEach { onEvent(WordleScreenUiEvent.OnKeyClick(it)) }
        onEvent(WordleScreenUiEvent.OnVerifyRowClick)
    }

    @Test
    fun listedCategoryOpensAWordFromTheShippedList() {
        // The first listed category supplies the type name passed to the Wordle view model.
        val category = viewModel<WordleListScreenViewModel>(component, 11).categories.first()
        val viewModel = viewModel<WordleScreenViewModel>(component, 12, mapOf("wordleQuizType" to category.wordleQuizType.name))
        val state = viewModel.uiState.value
        assertEquals(WordleCategoryType.TEXT, state.wordleQuizType)
        assertEquals(null, state.errorMessage)
        assertEquals(5, state.word!!.length)
    }

    @Test
    fun solvedWordEndsTheGameAndCountsInTheDailyTasks() = runBlocking {
        val repository = component.dailyChallengeRepositoryProvider.get() as DailyChallengeRepository
        repository.generateTasksIfNeeded(count = 100)
        val viewModel = viewModel<WordleScreenViewModel>(component, 12, mapOf("wordleQuizType" to "NUMBER", "word" to "12345"))
        // x and a are letters in a number Wordle, so the test expects them to be dropped and 12345
        // to be verified as a win.
        viewModel.guess("1x2a345")
        // A key pressed after the game is over must leave the row empty.
        viewModel.onEvent(WordleScreenUiEvent.OnKeyClick('9'))
        assertTrue(viewModel.uiState.value.isWon && viewModel.uiState.value.isGameOver)
        assertEquals("", viewModel.uiState.value.currentRow)

        val events = listOf(WordlePlayWordEvent, GameEvent.Wordle.PlayWordWithCategory(WordleCategoryType.NUMBER))
        // Both the general word event and the NUMBER category event must reach a count of 1 in
        // every matching task.
        awaitMain { runBlocking { repository.getAllTasks(emptyList()).first() }.filter { it.event in events }.all { it.currentValue == 1u } }
    }

    @Test
    fun sixWrongRowsLoseAndAShortRowIsNotVerified() {
        val viewModel = viewModel<WordleScreenViewModel>(component, 12, mapOf("word" to "APPLE"))
        viewModel.guess("PAPE")
        assertEquals("PAPE", viewModel.uiState.value.currentRow)
        repeat(4) { viewModel.onEvent(WordleScreenUiEvent.OnRemoveKeyClick) }
        // One guess more than MAX_ROWS checks that a finished game takes no further row.
        repeat(WordleScreenViewModel.MAX_ROWS + 1) { viewModel.guess("RIVER") }
        val state = viewModel.uiState.value
        assertEquals(WordleScreenViewModel.MAX_ROWS, state.rows.size)
        assertTrue(state.isGameOver)
        assertFalse(state.isWon)
    }

    @Test
    fun keysAreMarkedInPlaceElsewhereOrAbsentCountingRepeats() {
        // In APPLE the P at index 2 matches, leaving A, P, L and E. The first P and the A use
        // those up, so the last P and the Y find nothing.
        assertEquals(
            listOf(PRESENT, PRESENT, CORRECT, NOT_PRESENT, NOT_PRESENT),
            WordleScreenViewModel.evaluate("PAPPY", "APPLE").map { it.state },
        )
    }
}
