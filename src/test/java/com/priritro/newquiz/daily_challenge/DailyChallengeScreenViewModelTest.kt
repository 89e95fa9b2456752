/*
 * Tests the daily challenge view model on its own. It waits for the first load of three tasks,
 * completes the first task through the repository behind the component, then claims it through a
 * UI event, waiting on the main looper for each state change.
 */
package com.priritro.newquiz.daily_challenge

import daily.DailyChallengeRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testutil.appComponent
import testutil.awaitMain
import testutil.viewModel

@RunWith(RobolectricTestRunner::class)
class DailyChallengeScreenViewModelTest {
    @Test
    fun todaysTasksShowAndACompletedOneIsClaimed() {
        val component = appComponent()
        val viewModel = viewModel<DailyChallengeScreenViewModel>(component, 2)
        awaitMain { !viewModel.uiState.value.isLoading }
        val task = viewModel.uiState.value.tasks.first()
        assertTrue(viewModel.uiState.value.tasks.size == 3 && !task.isCompleted())

        // The provider is cast to DailyChallengeRepository to reach updateTaskByEvent.
        val repository = component.dailyChallengeRepositoryProvider.get() as DailyChallengeRepository
        runBlocking { repeat(task.maxValue.toInt()) { repository.updateTaskByEvent(task.event) } }
        viewModel.onEvent(DailyChallengeScreenUiEvent.OnClaimTaskClick(task.event))
        awaitMain { viewModel.uiState.value.tasks.first().isClaimed }
    }
}
