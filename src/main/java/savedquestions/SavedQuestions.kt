package savedquestions

import ad.ToolbarActionContent
import androidx.compose.runtime.Composer
import com.priritro.newquiz.multi_choice_quiz.saved_questions.SavedMultiChoiceQuestionsUiState

/** The saved questions' play button's text and icon. */
object SavedQuestionsSingletons {
    @JvmField val fabText: (Composer, Int) -> Unit = { _, _ -> ToolbarActionContent.playAction.Content() }
    @JvmField val fabIcon: (Composer, Int) -> Unit = { _, _ -> ToolbarActionContent.playIconAction.Content() }
}

/** The play button's click: hands the selected questions to [onPlay]. */
class SelectedQuestionsClick(
    private val uiState: SavedMultiChoiceQuestionsUiState,
    private val onPlay: Function1<Any?, Any?>
) : () -> Unit {
    override fun invoke() {
        onPlay(uiState.selectedQuestions)
    }
}
