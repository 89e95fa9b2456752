package com.priritro.newquiz.maze_quiz

import com.priritro.newquiz.model.maze.MazeItem

data class MazeScreenUiState(
    val isLoading: Boolean = true,
    val items: List<MazeItem> = emptyList(),
    val mazeSeed: Int? = null,
)

sealed interface MazeScreenUiEvent {
    /** Replaces the maze with a new one; a null seed draws one. */
    data class OnRestartMazeClick(val mazeSeed: Int? = null) : MazeScreenUiEvent
}
