/*
 * A suspending callable that chooses which quiz events to emit and passes them in one dispatcher
 * call, targeting the view model's global events; the scope argument is not used.
 */
package quiz.ui

import com.priritro.newquiz.model.global_event.QuizFinishedEvent
import com.priritro.newquiz.model.global_event.ScoreUpdatedEvent
import com.priritro.newquiz.multi_choice_quiz.QuizScreenViewModel
import events.EventDispatcher
import kotlinx.coroutines.CoroutineScope

// Sends the quiz's global events; the score event only when showDetails is set
class SendGlobalEventsAction(
    private val showDetails: Boolean,
    private val viewModel: QuizScreenViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val events = if (showDetails) {
            arrayOf(QuizFinishedEvent, ScoreUpdatedEvent)
        } else {
            arrayOf(QuizFinishedEvent)
        }

        // The spread operator passes the array as varargs, with the finished event always listed
        // first.
        EventDispatcher.send(viewModel.globalEvents, *events)
    }
}
