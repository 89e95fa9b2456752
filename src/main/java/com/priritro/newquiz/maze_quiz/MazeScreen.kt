/*
 * Draws the maze screen from MazeScreenViewModel. TransitionLambda receives the back callback, a
 * remembered menu flag, the items, the current state, the clipboard and a callback that forwards
 * events to the view model. A LazyColumn then lists each maze item by id with the title of its
 * game.
 */
package com.priritro.newquiz.maze_quiz

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.res.stringResource
import analytics.GameType
import animation.transition.TransitionLambda
import com.priritro.newquiz.R

/** The maze: its top bar with the title and the menu actions, then the game of each step. */
@Composable
fun MazeScreen(viewModel: MazeScreenViewModel, onBackClick: () -> Unit) {
    val uiState = viewModel.uiState.collectAsState().value
    // Kept across recompositions and starting as false; it is passed on after a cast to
    // runtime.MutableValue.
    val menuExpanded = remember { mutableStateOf(false) }
    val clipboard = LocalClipboardManager.current
    Column {
        TransitionLambda(
            onBackClick, 0, menuExpanded as runtime.MutableValue, uiState.items,
            { event: Any? -> viewModel.onEvent(event as MazeScreenUiEvent) }, uiState, clipboard
        ).invoke(currentComposer, 0)
        LazyColumn {
            items(uiState.items, key = { it.id }) { item ->
                Text(text = stringResource(R.string.maze_item, item.id, stringResource(gameTitle(item.gameType))))
            }
        }
    }
}

/**
 * Maps each GameType to its title string resource. The when has no else branch, so a new GameType
 * constant stops this from compiling until it is mapped here.
 */
private fun gameTitle(gameType: GameType): Int = when (gameType) {
    GameType.MULTI_CHOICE -> R.string.multi_choice_quiz
    GameType.WORDLE -> R.string.wordle
    GameType.COMPARISON_QUIZ -> R.string.comparison_quiz
    GameType.MAZE -> R.string.maze
}
