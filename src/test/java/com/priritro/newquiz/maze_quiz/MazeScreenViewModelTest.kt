/*
 * Checks that the maze view model generates ten items on start and that restarting from a seed is
 * repeatable. The items for seed 42 are kept, another seed is loaded in between, and seed 42 again
 * must give equal items.
 */
package com.priritro.newquiz.maze_quiz

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testutil.appComponent
import testutil.awaitMain
import testutil.viewModel

@RunWith(RobolectricTestRunner::class)
class MazeScreenViewModelTest {
    @Test
    fun mazeIsGeneratedAndRestartedFromItsSeed() {
        val component = appComponent()
        val viewModel = viewModel<MazeScreenViewModel>(component, 5)
        awaitMain { viewModel.uiState.value.mazeSeed != null }
        assertEquals(10, viewModel.uiState.value.items.size)

        viewModel.onEvent(MazeScreenUiEvent.OnRestartMazeClick(42))
        // Waiting for the seed first makes sure the items read belong to seed 42.
        awaitMain { viewModel.uiState.value.mazeSeed == 42 }
        val items = viewModel.uiState.value.items
        viewModel.onEvent(MazeScreenUiEvent.OnRestartMazeClick(7))
        awaitMain { viewModel.uiState.value.mazeSeed == 7 }
        viewModel.onEvent(MazeScreenUiEvent.OnRestartMazeClick(42))
        awaitMain { viewModel.uiState.value.mazeSeed == 42 }
        assertEquals(items, viewModel.uiState.value.items)
    }
}
