/*
 * Builds the state of the multi-choice quiz list by combining the saved questions, the recent
 * category ids, a local show-all flag and the online status, so a change in any of them recomputes
 * the whole state.
 */
package com.priritro.newquiz.multi_choice_quiz.list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import categories.CategoryRepository
import category.CategoryFactory
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import network.NetworkStatusTracker
import saved.SavedQuestionsRepository

/**
 * The multi-choice quiz list: the saved-questions entry with its count, the recently played
 * categories and, when asked for or when none was played, the others.
 */
data class MultiChoiceQuizListScreenUiState(
    val savedQuestionsSize: Int = 0,
    val recentCategories: List<CategoryFactory> = emptyList(),
    val otherCategories: List<CategoryFactory> = emptyList(),
    val showOtherCategories: Boolean = false,
    val isInternetAvailable: Boolean = false
)

class MultiChoiceQuizListScreenViewModel(
    private val savedQuestionsRepository: SavedQuestionsRepository,
    private val networkStatusTracker: NetworkStatusTracker,
    private val categoryRepository: CategoryRepository
) : ViewModel() {
    private val showAll = MutableStateFlow(false)

    /**
     * Eager sharing starts collecting at once and keeps the default state until each of the four
     * flows has emitted.
     */
    val uiState: StateFlow<MultiChoiceQuizListScreenUiState> = combine(
        savedQuestionsRepository.questions,
        categoryRepository.recentMultiChoiceCategoryIds,
        showAll,
        networkStatusTracker.isOnline
    ) { saved, recentIds, showAll, online ->
        val categories = categoryRepository.multiChoiceCategories
        // Recent ids keep their own order, and ids with no matching category are dropped. With
        // categories A, B and C and recent ids [C, X], recent is [C] and the others are [A, B].
        // When there are no recents, the others always show.
        val recent = recentIds.mapNotNull { id -> categories.find { it.id == id } }
        MultiChoiceQuizListScreenUiState(saved.size, recent, categories - recent.toSet(), showAll || recent.isEmpty(), online)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, MultiChoiceQuizListScreenUiState())

    fun onSeeAllCategoriesClick() {
        showAll.value = !showAll.value
    }
}
