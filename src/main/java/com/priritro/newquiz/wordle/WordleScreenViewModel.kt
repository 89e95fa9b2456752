/*
 * Runs one Wordle game at a time and keeps it in a single StateFlow that the screen reads. The
 * first game uses a word from the saved state if one is given, and every later game draws a word
 * from the repository. Typing builds currentRow, and verifying turns that row into a marked row
 * through evaluate. A fully correct row or MAX_ROWS guesses ends the game. The end is then logged,
 * and a win also queues a global-event update with WorkManager.
 */
package com.priritro.newquiz.wordle

import analytics.AnalyticsHelper
import analytics.GameType
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.priritro.newquiz.core.analytics.AnalyticsEvent
import com.priritro.newquiz.data.worker.UpdateGlobalEventDataWorker
import com.priritro.newquiz.model.global_event.GameEvent
import com.priritro.newquiz.model.global_event.WordlePlayWordEvent
import i5.WorkManager
import java.io.IOException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import wordle.WordleRepository
import wordlecategory.WordleCategoryType

class WordleScreenViewModel(
    private val wordleRepository: WordleRepository,
    private val savedStateHandle: SavedStateHandle,
    private val workManager: WorkManager,
    private val analyticsHelper: AnalyticsHelper
) : ViewModel() {
    /**
     * The value is read as any type and matched by its text to an enum name. A missing value gives
     * TEXT, and a text that names no entry makes valueOf throw.
     */
    private val wordleQuizType: WordleCategoryType =
        savedStateHandle.get<Any>("wordleQuizType")?.let { WordleCategoryType.valueOf(it.toString()) }
            ?: WordleCategoryType.TEXT

    private val _uiState = MutableStateFlow(WordleScreenUiState(wordleQuizType = wordleQuizType))
    val uiState: StateFlow<WordleScreenUiState> = _uiState.asStateFlow()

    init {
        generateWord(savedStateHandle.get<String>("word"))
    }

    fun onEvent(event: WordleScreenUiEvent) {
        val state = _uiState.value
        // Without a word, which is the case while loading or after a failed draw, every event is
        // ignored, play again included.
        val word = state.word ?: return
        // Once the game is over, only play again gets through, so no key or verify can change a
        // finished game.
        if (state.isGameOver && event != WordleScreenUiEvent.OnPlayAgainClick) return
        when (event) {
            is WordleScreenUiEvent.OnKeyClick -> {
                val accepted = if (wordleQuizType == WordleCategoryType.NUMBER) event.key.isDigit() else event.key.isLetter()
                // Keys past the word's length are dropped, so currentRow never grows longer than
                // the word.
                if (accepted && state.currentRow.length < word.length) {
                    _uiState.value = state.copy(currentRow = state.currentRow + event.key.uppercaseChar())
                }
            }
            WordleScreenUiEvent.OnRemoveKeyClick -> _uiState.value = state.copy(currentRow = state.currentRow.dropLast(1))
            // A row shorter than the word is not checked, which keeps the guess given to evaluate
            // exactly as long as the word.
            WordleScreenUiEvent.OnVerifyRowClick -> if (state.currentRow.length == word.length) verify(state, word)
            WordleScreenUiEvent.OnPlayAgainClick -> generateWord(null)
        }
    }

    private fun verify(state: WordleScreenUiState, word: String) {
        val rows = state.rows + listOf(evaluate(state.currentRow, word))
        val newState = state.copy(rows = rows, currentRow = "")
        // For example, a sixth guess that is not fully correct makes rows.size 6 and ends the game
        // as lost.
        val ended = newState.isWon || rows.size == MAX_ROWS
        _uiState.value = newState.copy(isGameOver = ended)
        if (!ended) return
        // This is logged at most once per game, because the game-over guard in onEvent stops any
        // later verify.
        analyticsHelper.logEvent(AnalyticsEvent.GameEnded(GameType.WORDLE, wordleQuizType.name, newState.isWon))
        if (newState.isWon) {
            UpdateGlobalEventDataWorker.enqueueWork(workManager, WordlePlayWordEvent, GameEvent.Wordle.PlayWordWithCategory(wordleQuizType))
        }
    }

    private fun generateWord(word: String?) {
        _uiState.value = try {
            // The whole state is replaced, so rows, currentRow and the game-over flag start
            // afresh.
            WordleScreenUiState(false, wordleQuizType, word ?: wordleRepository.generateRandomWord(wordleQuizType))
        } catch (e: IOException) {
            WordleScreenUiState(false, wordleQuizType, errorMessage = "The word could not be loaded: ${e.message}")
        } catch (e: NoSuchElementException) {
            WordleScreenUiState(false, wordleQuizType, errorMessage = "There is no word to play.")
        }
    }

    companion object {
        const val MAX_ROWS = 6

        /**
         * Marks each key of the guess: in its place, elsewhere in the word, or not in it. A key
         * repeated more often than the word holds it is marked only as often as it is there.
         */
        fun evaluate(guess: String, word: String): List<WordleItem> {
            // Counts the word's letters at the places the guess misses. Exact matches are left out
            // so they cannot be claimed again as present. Example: word ROBOT and guess OOOZZ give
            // R, B, O and T once each. The first O is marked present and uses up that O, the
            // second O is correct, and the third O is not present.
            val unmatched = word.filterIndexed { i, c -> guess[i] != c }.groupingBy { it }.eachCount().toMutableMap()
            return guess.mapIndexed { i, c ->
                val state = when {
                    word[i] == c -> WordleItem.State.CORRECT
                    (unmatched[c] ?: 0) > 0 -> WordleItem.State.PRESENT.also { unmatched[c] = unmatched.getValue(c) - 1 }
                    else -> WordleItem.State.NOT_PRESENT
                }
                WordleItem(c, state)
            }
        }
    }
}
