/*
 * Turns the shared ComparisonQuizCore into a screen model. The core's quizData flow is mapped
 * field by field into ComparisonQuizUiState, and answer clicks are passed back to the core. At
 * creation, the view model reads the navigation arguments from SavedStateHandle and starts a game
 * with them. State changes reach the screen only through quizData; nothing here sets the state
 * directly.
 */
package com.priritro.newquiz.comparison_quiz.ui

import analytics.AnalyticsHelper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.model.comparison.ComparisonMode
import categories.CategoryRepository
import com.priritro.newquiz.model.comparison_quiz.ComparisonQuizCategoryEntity
import com.priritro.newquiz.model.comparison_quiz.toModel
import comparison.ComparisonQuizRepository
import comparisoncore.ComparisonQuizCore
import config.ConfigService
import i5.WorkManager
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import user.UserService
import java.io.IOException

class ComparisonQuizViewModel(
    private val comparisonQuizCore: ComparisonQuizCore,
    private val savedStateHandle: SavedStateHandle,
    private val comparisonQuizRepository: ComparisonQuizRepository,
    private val workManager: WorkManager,
    private val configService: ConfigService,
    private val userService: UserService,
    private val categoryRepository: CategoryRepository,
    private val analyticsHelper: AnalyticsHelper
) : ViewModel() {
    /**
     * Collection starts eagerly in viewModelScope at construction, so the state is kept current
     * before any screen subscribes. Until quizData emits, the screen sees the default
     * ComparisonQuizUiState.
     */
    val uiState: StateFlow<ComparisonQuizUiState> = comparisonQuizCore.quizData
        .map { data ->
            ComparisonQuizUiState(
                gameCategory = data.category,
                comparisonMode = data.comparisonMode,
                currentQuestion = data.currentQuestion,
                score = data.score,
                questionNumber = data.questionNumber,
                isGameOver = data.isGameOver
            )
        }
        .stateIn(viewModelScope, SharingStarted.Eagerly, ComparisonQuizUiState())

    init {
        // The navigation arguments of ComparisonQuizScreen, under their route names.
        val category = savedStateHandle.get<ComparisonQuizCategoryEntity>("category")?.toModel()
        // A missing mode falls back to GREATER. A missing category starts no game and leaves the
        // default state in place.
        val comparisonMode = savedStateHandle.get<ComparisonMode>("comparisonMode") ?: ComparisonMode.GREATER
        if (category != null) {
            viewModelScope.launch {
                try {
                    comparisonQuizCore.initializeGame(category, comparisonMode)
                } catch (e: IOException) {
                    // If initializeGame fails with an IOException, endGame is called on the core.
                    // Other exceptions are not caught.
                    comparisonQuizCore.endGame()
                }
            }
        }
    }

    fun onEvent(event: ComparisonQuizUiEvent) {
        when (event) {
            is ComparisonQuizUiEvent.OnAnswerClick -> comparisonQuizCore.onAnswer(event.item)
        }
    }
}
