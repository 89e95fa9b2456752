/*
 * Builds the daily challenge state in one coroutine. It loads the comparison categories, stores
 * them, asks the repository to generate tasks if needed, and then collects the repository's task
 * flow, built with those categories, into the state. Claims are sent to the repository, and a
 * claimed task reaches the screen only through that task flow.
 */
package com.priritro.newquiz.daily_challenge

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import comparison.ComparisonQuizRepository
import config.ConfigService
import daily.DailyChallengeRepository
import java.io.IOException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class DailyChallengeScreenViewModel(
    private val dailyChallengeRepository: DailyChallengeRepository,
    private val comparisonQuizRepository: ComparisonQuizRepository,
    private val configService: ConfigService
) : ViewModel() {
    private val _uiState = MutableStateFlow(DailyChallengeScreenUiState())
    val uiState: StateFlow<DailyChallengeScreenUiState> = _uiState.asStateFlow()

    init {
        viewModelScope.launch {
            // Without the comparison categories the tasks still show, naming categories by id.
            val categories = try {
                comparisonQuizRepository.getCategories()
            } catch (e: IOException) {
                emptyList()
            }
            _uiState.update { it.copy(comparisonQuizCategories = categories) }
            // This runs after the categories are stored and before the task flow is collected. Its
            // exceptions are not caught, so a failure here ends the coroutine with isLoading still
            // true.
            dailyChallengeRepository.generateTasksIfNeeded()
            dailyChallengeRepository.getAllTasks(categories).collect { tasks ->
                _uiState.update { it.copy(isLoading = false, tasks = tasks) }
            }
        }
    }

    fun onEvent(event: DailyChallengeScreenUiEvent) {
        when (event) {
            is DailyChallengeScreenUiEvent.OnClaimTaskClick -> viewModelScope.launch {
                dailyChallengeRepository.claimTask(event.event)
            }
        }
    }
}
