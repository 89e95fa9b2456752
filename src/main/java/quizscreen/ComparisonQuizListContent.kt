/*
 * Renders the comparison quiz game from the view model's UI state. The category title, mode,
 * question number and score come first, followed by either the game-over actions or the two item
 * cards. The mode button is both checked and disabled, so it only displays the mode. The cards
 * appear only while the category and the current question are both non-null; otherwise only the
 * header is shown.
 */
package quizscreen

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import animation.transition.EventForwardingLambda
import app.ui.helpers.ComparisonModeButton
import com.priritro.newquiz.R
import com.priritro.newquiz.comparison_quiz.ui.ComparisonQuizUiEvent
import com.priritro.newquiz.comparison_quiz.ui.ComparisonQuizViewModel
import com.priritro.newquiz.model.comparison_quiz.ComparisonQuizItem
import comparisonui.ComparisonCards
import y.DispatchLambda

/**
 * The comparison quiz: its category and mode, the question number and score, and the two items
 * to pick from until the game ends. On a compact window the items are stacked.
 */
@Composable
fun ComparisonQuizListContent(windowSizeClass: n0.WindowSizeClass, navigator: dg.DestinationsNavigatorImpl) {
    val viewModel: ComparisonQuizViewModel = hiltViewModel()
    // Kept as a State object as well as delegated, because the play-again lambda receives this
    // state together with the navigator.
    val state = viewModel.uiState.collectAsState()
    val uiState by state
    val category = uiState.gameCategory

    Column {
        if (category != null) Text(text = category.title)
        uiState.comparisonMode?.let { ComparisonModeButton(checked = true, enabled = false, mode = it) }
        Text(text = stringResource(R.string.question_n, uiState.questionNumber))
        Text(text = stringResource(R.string.score_n, uiState.score))
        val question = uiState.currentQuestion
        if (uiState.isGameOver) {
            Text(text = stringResource(R.string.game_over))
            Button(onClick = { navigator.navigateUp() }) { Text(text = stringResource(R.string.back)) }
            Button(onClick = { DispatchLambda(25, state, navigator).invoke() }) { Text(text = stringResource(R.string.play_again)) }
        } else if (category != null && question != null) {
            // vertical is true only for the Compact width class; Medium and Expanded widths pass
            // false.
            ComparisonCards.Cards(
                category = category,
                question = question,
                vertical = windowSizeClass.widthSizeClass == WindowWidthSizeClass.Compact,
                onAnswerClick = EventForwardingLambda(11) { viewModel.onEvent(it as ComparisonQuizUiEvent) } as (ComparisonQuizItem) -> Unit
            )
        }
    }
}
