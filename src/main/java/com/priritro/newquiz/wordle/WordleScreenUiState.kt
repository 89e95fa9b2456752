package com.priritro.newquiz.wordle

import wordlecategory.WordleCategoryType

/**
 * [rows] are the verified guesses, [currentRow] the keys typed since. [errorMessage] is set
 * when no word could be drawn.
 */
data class WordleScreenUiState(
    val isLoading: Boolean = true,
    val wordleQuizType: WordleCategoryType = WordleCategoryType.TEXT,
    val word: String? = null,
    val rows: List<List<WordleItem>> = emptyList(),
    val currentRow: String = "",
    val isGameOver: Boolean = false,
    val errorMessage: String? = null,
) {
    val isWon: Boolean
        get() = rows.lastOrNull()?.all { it.state == WordleItem.State.CORRECT } == true
}

data class WordleItem(val char: Char, val state: State) {
    enum class State { CORRECT, PRESENT, NOT_PRESENT }
}

sealed interface WordleScreenUiEvent {
    data class OnKeyClick(val key: Char) : WordleScreenUiEvent
    object OnRemoveKeyClick : WordleScreenUiEvent
    object OnVerifyRowClick : WordleScreenUiEvent
    object OnPlayAgainClick : WordleScreenUiEvent
}
