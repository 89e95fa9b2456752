/*
 * Draws the multi-choice quiz from QuizScreenViewModel's state and sends every user action back to
 * it, either through onAnswer or as a navigation call. The state is collected once per
 * composition, and its current question step decides what shows. While a question is current, the
 * title, bottom bar, answers, category and image appear. Once every step is completed, the score
 * and a chart of answer times take their place. The layout goes to Ints.quizScaffold as a series
 * of slot lambdas that all read the same collected state, so each new state recomposes the slots
 * together.
 */
package com.priritro.newquiz.multi_choice_quiz

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.compose.BackIconContent
import app.chart.entry.ChartEntry
import app.chart.entry.EntryModelProducer
import app.quiz.compose.QuizComposeLambda
import app.ui.theme.spacing
import coil.ImageLoader
import coil.compose.AsyncImage
import com.priritro.newquiz.R
import com.priritro.newquiz.comparison_quiz.ui.ComparisonQuizUiState
import helpers.Ints
import quiz.ui.AnswerSelected
import quiz.ui.QuizChoiceLambda
import quiz.ui.QuizScreenComposable
import quiz.ui.content.Change
import quiz.ui.content.NoOpUnitLambda

/**
 * The multi-choice quiz: the steps header, the question and its answers, and the footer with the time, skip and
 * submit; once every question is answered, the score.
 */
@Composable
fun MultiChoiceQuizScreen(viewModel: QuizScreenViewModel, navigator: dg.DestinationsNavigatorImpl) {
    val uiState = viewModel.uiState.collectAsState().value
    val composer = currentComposer
    val context = LocalContext.current
    // Remembered so that one image loader is built for the screen rather than on every
    // recomposition.
    val imageLoader = remember { ImageLoader.Builder(context).build() }
    val colors = MaterialTheme.colorScheme
    // This is null while loading, after a failed or empty load and once the quiz is finished, so
    // every part below that shows only with a question checks it.
    val current = uiState.currentQuestionStep
    Scaffold(
        topBar = {
            TopAppBar(
                title = { if (current != null) QuizComposeLambda(uiState, 11).invoke(composer, 0) },
                navigationIcon = { IconButton(onClick = { navigator.popBackStack() }) { BackIconContent.INSTANCE(composer, 0) } }
            )
        },
        bottomBar = {
            if (current != null) {
                // The bottom bar numbers questions from one: the step at index 2 shows as question
                // 3.
                QuizScreenComposable(
                    uiState, ComparisonQuizUiState(questionNumber = uiState.currentQuestionIndex + 1),
                    QuizChoiceLambda(viewModel, 0), viewModel::onAnswer
                ).invoke()
            }
        }
    ) { padding ->
        Ints.quizScaffold(
            Modifier.padding(padding), MaterialTheme.spacing.medium.value,
            { _, c, _ ->
                Row {
                    // Draws one step marker per question, in order, with the step's index,
                    // whatever state the step is in.
                    uiState.questionSteps.forEachIndexed { index, step ->
                        Change.stepItem(null, step, index, true, NoOpUnitLambda.noOp, c, 0, 0)
                    }
                }
            },
            { _, _ ->
                when {
                    // The question takes precedence over the score; when neither applies, as while
                    // loading or after a failed load, this slot stays empty.
                    current != null -> Text(text = current.question.description, style = MaterialTheme.typography.titleLarge)
                    uiState.isFinished -> Column {
                        Text(
                            text = stringResource(R.string.n_of_n_correct, uiState.correctAnswers, uiState.questionSteps.size),
                            style = MaterialTheme.typography.titleLarge
                        )
                        // The time of each question, in seconds, over the questions just answered.
                        val times = uiState.answerTimes.mapIndexed { i, time -> ChartEntry(i + 1f, time / 1000f) }
                        // Keyed on answerTimes, so the chart's producer is rebuilt only when a new
                        // time is recorded; times of 12000 and 4000 ms plot as the points (1, 12)
                        // and (2, 4).
                        QuizComposeLambda(remember(uiState.answerTimes) { EntryModelProducer(times) }, 12).invoke(composer, 0)
                    }
                }
            },
            { _, _ -> if (current != null) Text(text = current.question.category) },
            { _, c, _ ->
                if (current != null) {
                    Column {
                        current.question.answers.indices.forEach { index ->
                            val selected = current.selectedAnswer == index
                            // Tapping an answer only marks it selected through AnswerSelected; the
                            // view model scores the question only on a submit, a skip or the
                            // countdown running out.
                            Change.stepCard(
                                null, current, index,
                                (if (selected) colors.primaryContainer else colors.surfaceVariant).value,
                                (if (selected) colors.onPrimaryContainer else colors.onSurfaceVariant).value,
                                selected, { viewModel.onAnswer(AnswerSelected(index)) }, c, 0, 0
                            )
                        }
                    }
                }
            },
            { _, _ ->
                current?.question?.imageUrl?.let { AsyncImage(model = it, contentDescription = null, imageLoader = imageLoader) }
            },
            composer, 0, 0
        )
    }
}

