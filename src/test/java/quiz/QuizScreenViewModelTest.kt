/*
 * Runs QuizScreenViewModel, built by testutil.viewModel from the app's component with three fixed
 * questions, through answers, skips, saves and a timeout, reading uiState after each step.
 * Finishing a quiz reports events to the daily challenge repository of the same component. Those
 * counts arrive after the last answer, so counted() idles the main looper until the expected count
 * appears. Tests that check counts generate the daily tasks first.
 */
package quiz

import android.os.Looper
import org.robolectric.RuntimeEnvironment
import app.model.question.QuestionDifficulty
import app.viewmodel.SingletonComponentImpl
import com.priritro.newquiz.model.multi_choice_quiz.MultiChoiceQuestion
import com.priritro.newquiz.model.multi_choice_quiz.MultiChoiceQuestionStep.Completed
import com.priritro.newquiz.model.multi_choice_quiz.MultiChoiceQuestionStep.Current
import com.priritro.newquiz.multi_choice_quiz.QuizScreenViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import quiz.ui.AnswerSaveClicked
import quiz.ui.AnswerSelected
import quiz.ui.AnswerSkipped
import quiz.ui.AnswerSubmitted
import saved.SavedQuestionsRepository
import com.priritro.newquiz.model.global_event.GlobalEvent
import com.priritro.newquiz.model.global_event.QuizFinishedEvent
import com.priritro.newquiz.model.global_event.ScoreUpdatedEvent
import daily.DailyChallengeRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlin.random.Random
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class QuizScreenViewModelTest {
    /**
     * Question n has correct index n: "b" for question 1, "c" for question 2 and "d" for question
     * 3.
     */
    private val questions = (1..3).map {
        MultiChoiceQuestion(it, "Question $it", null, listOf("a", "b", "c", "d"), it, "History", QuestionDifficulty.Easy)
    }
    private val component = SingletonComponentImpl(RuntimeEnvironment.getApplication())

    private val daily = component.dailyChallengeRepositoryProvider.get() as DailyChallengeRepository

    /** The count of the daily task of [event] once [last], the last event the finished quiz sends, has been counted. */
    private fun counted(event: GlobalEvent, last: GlobalEvent): UInt {
        // Polls for at most 10 seconds, running main-looper work between reads.
        val deadline = System.currentTimeMillis() + 10_000
        fun count(of: GlobalEvent) = runBlocking { daily.getAllTasks(emptyList()).first() }.single { it.event == of }.currentValue
        // Waits on last, the final event this quiz sends; waiting on an event that stays at 0
        // would spin until the deadline. Once last is counted, event is read at once.
        while (count(last) == 0u && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
        }
        return count(event)
    }

    /** The quiz's view model once its questions are loaded. */
    private fun viewModel(args: Map<String, Any?>) = testutil.viewModel<QuizScreenViewModel>(component, 8, args)
        .also { viewModel -> testutil.awaitMain { viewModel.uiState.value.questionSteps.isNotEmpty() } }

    @Test
    fun answersAreScoredAndTheQuizEndsAfterTheLastQuestion() {
        // Tasks must exist before the quiz finishes, or there is nothing to count.
        runBlocking { daily.generateTasksIfNeeded(count = 100, random = Random(1)) }
        val viewModel = viewModel(mapOf(QuizScreenViewModel.INITIAL_QUESTIONS to questions))
        assertEquals("1/3", viewModel.uiState.value.questionPositionFormatted)

        // Submitting with no answer selected leaves the first question current.
        viewModel.onAnswer(AnswerSubmitted)
        assertEquals(Current(questions[0]), viewModel.uiState.value.currentQuestionStep)
        // Index 1 is right for question 1, so it completes as correct with answer 1; index 0 on
        // question 2 then completes as wrong.
        viewModel.onAnswer(AnswerSelected(1))
        viewModel.onAnswer(AnswerSubmitted)
        viewModel.onAnswer(AnswerSelected(0))
        viewModel.onAnswer(AnswerSubmitted)
        // Skipping the last question records no answer and finishes the quiz.
        viewModel.onAnswer(AnswerSkipped)

        val state = viewModel.uiState.value
        assertEquals(
            listOf(Completed(questions[0], true, 1), Completed(questions[1], false, 0), Completed(questions[2], false, null)),
            state.questionSteps
        )
        assertTrue(state.isFinished)
        assertEquals(1, state.correctAnswers)
        assertEquals(null, state.currentQuestionStep)
        // With a right answer given, ScoreUpdatedEvent is passed as last, the final event this
        // quiz sends.
        assertEquals(1u, counted(QuizFinishedEvent, ScoreUpdatedEvent))
        assertEquals(1u, counted(ScoreUpdatedEvent, ScoreUpdatedEvent))
    }

    @Test
    fun aQuizWithoutARightAnswerDoesNotUpdateTheScore() {
        runBlocking { daily.generateTasksIfNeeded(count = 100, random = Random(1)) }
        val viewModel = viewModel(mapOf(QuizScreenViewModel.INITIAL_QUESTIONS to questions))
        repeat(3) { viewModel.onAnswer(AnswerSkipped) }
        // With no right answer, ScoreUpdatedEvent stays at 0, so the wait is on QuizFinishedEvent
        // instead.
        assertEquals(1u, counted(QuizFinishedEvent, QuizFinishedEvent))
        assertEquals(0u, counted(ScoreUpdatedEvent, QuizFinishedEvent))
    }

    @Test
    fun aQuestionEndsUnansweredWhenItsTimeRunsOut() {
        val viewModel = viewModel(mapOf(QuizScreenViewModel.INITIAL_QUESTIONS to questions))
        // Selecting without submitting is not an answer: although index 1 is right, the timeout
        // completes the question as wrong with no answer.
        viewModel.onAnswer(AnswerSelected(1))
        shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.SECONDS)
        // 10 seconds of looper time leave 20 000 ms; 20 seconds more run the clock out, and it
        // resets to QUESTION_TIME_MS for the next question.
        assertEquals(20_000L, viewModel.uiState.value.remainingTime)
        shadowOf(Looper.getMainLooper()).idleFor(20, TimeUnit.SECONDS)
        assertEquals(Completed(questions[0], false, null), viewModel.uiState.value.questionSteps[0])
        assertEquals(QuizScreenViewModel.QUESTION_TIME_MS, viewModel.uiState.value.remainingTime)
    }

    @Test
    fun savingTheCurrentQuestionTogglesItInTheSavedQuestions() {
        val viewModel = viewModel(mapOf(QuizScreenViewModel.INITIAL_QUESTIONS to questions))
        // The repository from the same component, whose list the view model's save clicks change.
        val saved = component.savedQuestionsRepositoryProvider.get() as SavedQuestionsRepository
        viewModel.onAnswer(AnswerSaveClicked)
        assertTrue(viewModel.uiState.value.questionSaved)
        assertEquals(listOf(questions[0]), saved.questions.value)
        // A second save click removes the question again.
        viewModel.onAnswer(AnswerSaveClicked)
        assertFalse(viewModel.uiState.value.questionSaved)
        assertEquals(emptyList<MultiChoiceQuestion>(), saved.questions.value)
    }
}
