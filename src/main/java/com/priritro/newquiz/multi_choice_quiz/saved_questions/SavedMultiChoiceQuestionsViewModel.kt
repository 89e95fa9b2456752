/*
 * Keeps the selection and the sort order for the saved-questions screen as two local flows and
 * combines them with the repository's questions into one state. Any change to one of the three
 * recomputes the sorted list and the visible selection. onEvent only writes the local flows or
 * asks the repository to delete.
 */
package com.priritro.newquiz.multi_choice_quiz.saved_questions

import analytics.AnalyticsHelper
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.priritro.newquiz.model.multi_choice_quiz.MultiChoiceQuestion
import i5.WorkManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import saved.SavedQuestionsRepository

/** The saved questions in the chosen order, and those selected to play or delete. */
data class SavedMultiChoiceQuestionsUiState(
    val questions: List<MultiChoiceQuestion> = emptyList(),
    val selectedQuestions: List<MultiChoiceQuestion> = emptyList()
) {
    /**
     * An empty list is never all selected; the size check relies on selectedQuestions holding only
     * questions that are still in the list.
     */
    val isAllSelected: Boolean get() = questions.isNotEmpty() && selectedQuestions.size == questions.size
}

sealed interface SavedMultiChoiceQuestionsUiEvent {
    /** Selects [question], or unselects it when it is selected. */
    data class SelectQuestion(val question: MultiChoiceQuestion) : SavedMultiChoiceQuestionsUiEvent

    data object SelectAll : SavedMultiChoiceQuestionsUiEvent

    data object UnselectAll : SavedMultiChoiceQuestionsUiEvent

    data object DeleteSelected : SavedMultiChoiceQuestionsUiEvent

    data class SortBy(val order: SortSavedQuestionsBy) : SavedMultiChoiceQuestionsUiEvent
}

/** Default is the order of saving. */
enum class SortSavedQuestionsBy { BY_DEFAULT, BY_DESCRIPTION, BY_CATEGORY }

class SavedMultiChoiceQuestionsViewModel(
    private val savedQuestionsRepository: SavedQuestionsRepository,
    private val workManager: WorkManager,
    private val analyticsHelper: AnalyticsHelper
) : ViewModel() {
    private val selected = MutableStateFlow<List<MultiChoiceQuestion>>(emptyList())
    private val order = MutableStateFlow(SortSavedQuestionsBy.BY_DEFAULT)

    val uiState: StateFlow<SavedMultiChoiceQuestionsUiState> =
        combine(savedQuestionsRepository.questions, selected, order) { questions, selected, order ->
            val sorted = when (order) {
                SortSavedQuestionsBy.BY_DEFAULT -> questions
                // String order is case-sensitive, so "Zebra" sorts before "apple", and equal keys
                // keep their saved order.
                SortSavedQuestionsBy.BY_DESCRIPTION -> questions.sortedBy { it.description }
                SortSavedQuestionsBy.BY_CATEGORY -> questions.sortedBy { it.category }
            }
            // Questions deleted elsewhere drop out of the visible selection, although the selected
            // flow keeps them until it is reset.
            SavedMultiChoiceQuestionsUiState(sorted, selected.filter { it in questions })
        }.stateIn(viewModelScope, SharingStarted.Eagerly, SavedMultiChoiceQuestionsUiState())

    fun onEvent(event: SavedMultiChoiceQuestionsUiEvent) {
        // Toggling removes or adds one occurrence, so tapping the same question twice leaves it
        // unselected.
        when (event) {
            is SavedMultiChoiceQuestionsUiEvent.SelectQuestion -> selected.value =
                if (event.question in selected.value) selected.value - event.question else selected.value + event.question
            // Selects every saved question in the repository's order rather than the sorted one.
            SavedMultiChoiceQuestionsUiEvent.SelectAll -> selected.value = savedQuestionsRepository.questions.value
            SavedMultiChoiceQuestionsUiEvent.UnselectAll -> selected.value = emptyList()
            SavedMultiChoiceQuestionsUiEvent.DeleteSelected -> {
                // Deletes whatever the selected flow holds, which can include questions no longer
                // shown, and then clears it.
                savedQuestionsRepository.deleteQuestions(selected.value)
                selected.value = emptyList()
            }
            is SavedMultiChoiceQuestionsUiEvent.SortBy -> order.value = event.order
        }
    }
}
