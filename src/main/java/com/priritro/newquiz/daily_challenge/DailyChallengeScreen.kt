/*
 * Renders the daily challenge list from DailyChallengeScreenViewModel's state as one card per
 * task, with its progress, its rewards and its claim state. Card clicks go to ActionLambda with
 * the navigator, the task and the whole UI state. Claim clicks go through DispatchLambda, which is
 * given the task and a callback that forwards events to the view model.
 */
package com.priritro.newquiz.daily_challenge

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.res.stringResource
import app.ui.lambdas.ActionLambda
import com.priritro.newquiz.R
import com.priritro.newquiz.model.daily_challenge.DailyChallengeTask
import y.DispatchLambda

/**
 * Today's tasks with their progress. Clicking a task starts the game its event asks for; a
 * completed task not yet claimed offers its claim.
 */
@Composable
fun DailyChallengeScreen(viewModel: DailyChallengeScreenViewModel, navigator: dg.DestinationsNavigatorImpl) {
    val uiState = viewModel.uiState.collectAsState().value
    LazyColumn {
        // Task ids serve as LazyColumn keys, so they must be unique within the list. The claim
        // callback casts each event to DailyChallengeScreenUiEvent before calling onEvent.
        items(uiState.tasks, key = { it.id }) { task ->
            DailyChallengeTaskCard(
                task = task,
                onClick = { ActionLambda(navigator, task, uiState, 5).invoke() },
                onClaimClick = {
                    DispatchLambda(28, { event: Any? -> viewModel.onEvent(event as DailyChallengeScreenUiEvent) }, task).invoke()
                }
            )
        }
    }
}

@Composable
private fun DailyChallengeTaskCard(task: DailyChallengeTask, onClick: () -> Any?, onClaimClick: () -> Any?) {
    Surface(onClick = { onClick() }) {
        Column {
            Text(text = task.title)
            // UInt counts are converted to Int for the format arguments.
            Text(text = stringResource(R.string.task_progress, task.currentValue.toInt(), task.maxValue.toInt()))
            Text(text = stringResource(R.string.task_rewards, task.diamondsReward.toInt(), task.experienceReward.toInt()))
            // The claimed check comes first, so a claimed task shows only the claimed label. An
            // unclaimed task whose currentValue is below maxValue shows neither the label nor the
            // button.
            when {
                task.isClaimed -> Text(text = stringResource(R.string.claimed))
                task.isCompleted() -> Button(onClick = { onClaimClick() }) { Text(text = stringResource(R.string.claim)) }
            }
        }
    }
}
