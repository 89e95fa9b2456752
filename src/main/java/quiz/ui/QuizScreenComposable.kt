package quiz.ui

import androidx.compose.foundation.layout.SizeKt
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.ui.helpers2.UiUtils
import com.priritro.newquiz.multi_choice_quiz.MultiChoiceQuizScreenUiState
import com.priritro.newquiz.comparison_quiz.ui.ComparisonQuizUiState

class QuizScreenComposable(
    private val uiState: MultiChoiceQuizScreenUiState,
    private val config: ComparisonQuizUiState,
    private val onSubmit: () -> Unit,
    private val onAnswer: (AnswerEvent) -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Submitting is enabled while a question is asked. The forward and save
        // lambdas are remembered per onAnswer, so they keep the same instance across
        // recompositions until onAnswer changes.
        UiUtils.QuizFooter(
            modifier = SizeKt.fillMaxWidth(Modifier, 1f),
            questionNumber = config.questionNumber,
            roundTime = uiState.remainingTime,
            userSignedIn = uiState.userSignedIn,
            questionSaved = uiState.questionSaved,
            canSubmit = uiState.currentQuestionStep != null,
            onSubmit = onSubmit,
            onForward = remember(onAnswer) { { onAnswer(AnswerForwardClicked) } },
            onSave = remember(onAnswer) { { onAnswer(AnswerSaveClicked) } }
        )
    }
}
