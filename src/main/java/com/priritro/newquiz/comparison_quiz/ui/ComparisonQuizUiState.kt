/*
 * Describes what the comparison quiz screen shows and the one input it sends back.
 */
package com.priritro.newquiz.comparison_quiz.ui

import app.model.comparison.ComparisonMode
import com.priritro.newquiz.model.comparison_quiz.ComparisonQuizCategory
import com.priritro.newquiz.model.comparison_quiz.ComparisonQuizItem

/**
 * The defaults describe the screen before the core reports a game: no category, mode or question,
 * score 0 and question 1.
 */
data class ComparisonQuizUiState(
    val gameCategory: ComparisonQuizCategory? = null,
    val comparisonMode: ComparisonMode? = null,
    val currentQuestion: Pair<ComparisonQuizItem, ComparisonQuizItem>? = null,
    val score: Int = 0,
    val questionNumber: Int = 1,
    val isGameOver: Boolean = false
)

sealed interface ComparisonQuizUiEvent {
    data class OnAnswerClick(val item: ComparisonQuizItem) : ComparisonQuizUiEvent
}
