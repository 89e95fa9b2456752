/*
 * Holds the daily challenge screen's state and its one event, a request to claim the task tied to
 * a global event.
 */
package com.priritro.newquiz.daily_challenge

import com.priritro.newquiz.model.comparison_quiz.ComparisonQuizCategory
import com.priritro.newquiz.model.daily_challenge.DailyChallengeTask
import com.priritro.newquiz.model.global_event.GlobalEvent

/**
 * isLoading starts true and both lists start empty until the first task list arrives.
 */
data class DailyChallengeScreenUiState(
    val isLoading: Boolean = true,
    val tasks: List<DailyChallengeTask> = emptyList(),
    val comparisonQuizCategories: List<ComparisonQuizCategory> = emptyList(),
)

sealed interface DailyChallengeScreenUiEvent {
    data class OnClaimTaskClick(val event: GlobalEvent) : DailyChallengeScreenUiEvent
}
