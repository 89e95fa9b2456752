/*
 * Binds the saved multi-choice questions route to its screen. The screen gets its view model, the
 * analytics helper, a Lazy ConfigService and scope.f(). The ConfigService lookup and cast run only
 * when the screen first reads the Lazy, not when this destination composes.
 */
package destinations

import analytics.AnalyticsHelper
import androidx.compose.runtime.Composable
import com.priritro.newquiz.multi_choice_quiz.saved_questions.SavedMultiChoiceQuestionsScreen
import com.priritro.newquiz.multi_choice_quiz.saved_questions.SavedMultiChoiceQuestionsViewModel
import config.ConfigService

/** The saved multi-choice questions, reached from the multi-choice quiz list. */
object SavedMultiChoiceQuestionsScreenDestination : DirectionDestination("saved_multi_choice_questions_screen") {
    @Composable
    override fun fg.DestinationScope<Unit>.f() {
        val scope = this as fg.DestinationScopeImpl<*>
        SavedMultiChoiceQuestionsScreen(
            scope.d().e(SavedMultiChoiceQuestionsViewModel::class) as SavedMultiChoiceQuestionsViewModel,
            scope.d().e(AnalyticsHelper::class) as AnalyticsHelper,
            lazy { scope.d().e(ConfigService::class) as ConfigService },
            scope.f()
        )
    }
}
