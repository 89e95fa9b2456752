/*
 * Exposes the repository's maze as state: uiState mirrors getMazeItems and takes the seed from the
 * first item, or null when there are none. A maze is generated with a random seed at start if none
 * is stored, or on a restart request, and each generation is logged with its seed and item count.
 */
package com.priritro.newquiz.maze_quiz

import analytics.AnalyticsHelper
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.priritro.newquiz.core.analytics.AnalyticsEvent
import i5.WorkManager
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import maze.MazeRepository
import kotlin.random.Random

class MazeScreenViewModel(
    private val mazeRepository: MazeRepository,
    private val workManager: WorkManager,
    private val analyticsHelper: AnalyticsHelper
) : ViewModel() {
    val uiState: StateFlow<MazeScreenUiState> = mazeRepository.getMazeItems()
        .map { items -> MazeScreenUiState(isLoading = false, items = items, mazeSeed = items.firstOrNull()?.mazeSeed) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, MazeScreenUiState())

    init {
        viewModelScope.launch {
            // Only the first emission is read, separately from uiState's collection, to decide
            // whether a maze must be generated.
            if (mazeRepository.getMazeItems().first().isEmpty()) generateMaze(Random.nextInt())
        }
    }

    fun onEvent(event: MazeScreenUiEvent) {
        when (event) {
            is MazeScreenUiEvent.OnRestartMazeClick -> viewModelScope.launch {
                generateMaze(event.mazeSeed ?: Random.nextInt())
            }
        }
    }

    private suspend fun generateMaze(mazeSeed: Int) {
        // The returned list is used only for the item count; the screen receives the new items
        // through getMazeItems.
        val items = mazeRepository.generateMaze(mazeSeed)
        analyticsHelper.logEvent(AnalyticsEvent.MazeGenerated(mazeSeed, items.size))
    }
}
