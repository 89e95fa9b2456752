/*
 * Tests SavedQuestionsRepository and SavedMultiChoiceQuestionsViewModel under Robolectric. One
 * repository stores questions, and a fresh one on the same context reads them back. The view
 * model, built by ViewModelFactory on the app component, is driven with UI events and read through
 * state(), which idles the main looper first so that asynchronous updates have landed.
 */
package quiz

import android.content.Context
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import app.model.question.QuestionDifficulty
import app.viewmodel.SingletonComponentImpl
import app.viewmodel.ViewModelComponentImpl
import app.viewmodel.ViewModelFactory
import androidx.lifecycle.SavedStateHandle
import com.priritro.newquiz.model.multi_choice_quiz.MultiChoiceQuestion
import com.priritro.newquiz.multi_choice_quiz.saved_questions.SavedMultiChoiceQuestionsUiEvent
import com.priritro.newquiz.multi_choice_quiz.saved_questions.SavedMultiChoiceQuestionsViewModel
import com.priritro.newquiz.multi_choice_quiz.saved_questions.SortSavedQuestionsBy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import saved.SavedQuestionsRepository

@RunWith(RobolectricTestRunner::class)
class SavedQuestionsTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * Descriptions and categories differ in order so each sort is visible: by description a, b, c;
     * by category Art, Science, Zoology gives c, b, a.
     */
    private val b = MultiChoiceQuestion(1, "B question", null, listOf("x", "y"), 0, "Science", QuestionDifficulty.Hard)
    /**
     * Only a has an image URL, so the equality check after reloading covers that field too.
     */
    private val a = MultiChoiceQuestion(2, "A question", "file:///a.png", listOf("x", "y"), 1, "Zoology", QuestionDifficulty.Easy)
    private val c = MultiChoiceQuestion(3, "C question", null, listOf("x", "y"), 1, "Art", QuestionDifficulty.Medium)

    @Test
    fun savedQuestionsStayOnTheDeviceInTheOrderSaved() {
        SavedQuestionsRepository(context).apply { insertQuestion(b); insertQuestion(a) }
        // A new repository on the same context sees both questions, in the order inserted.
        assertEquals(listOf(b, a), SavedQuestionsRepository(context).questions.value)
    }

    @Test
    fun savedQuestionsAreSortedSelectedAndDeleted() {
        val component = SingletonComponentImpl(context)
        (component.savedQuestionsRepositoryProvider.get() as SavedQuestionsRepository).apply {
            insertQuestion(b); insertQuestion(a); insertQuestion(c)
        }
        val viewModel = ViewModelFactory(component, ViewModelComponentImpl(component, SavedStateHandle()), 9).get()
            as SavedMultiChoiceQuestionsViewModel
        // Idles the main looper before reading, so the view model's pending work has been applied.
        fun state() = shadowOf(Looper.getMainLooper()).idle().let { viewModel.uiState.value }
        fun questions() = state().questions

        viewModel.onEvent(SavedMultiChoiceQuestionsUiEvent.SortBy(SortSavedQuestionsBy.BY_DESCRIPTION))
        assertEquals(listOf(a, b, c), questions())
        viewModel.onEvent(SavedMultiChoiceQuestionsUiEvent.SortBy(SortSavedQuestionsBy.BY_CATEGORY))
        assertEquals(listOf(c, b, a), questions())
        viewModel.onEvent(SavedMultiChoiceQuestionsUiEvent.SortBy(SortSavedQuestionsBy.BY_DEFAULT))
        assertEquals(listOf(b, a, c), questions())

        viewModel.onEvent(SavedMultiChoiceQuestionsUiEvent.SelectAll)
        assertTrue(state().isAllSelected)
        viewModel.onEvent(SavedMultiChoiceQuestionsUiEvent.UnselectAll)
        assertEquals(emptyList<MultiChoiceQuestion>(), state().selectedQuestions)

        viewModel.onEvent(SavedMultiChoiceQuestionsUiEvent.SelectQuestion(a))
        viewModel.onEvent(SavedMultiChoiceQuestionsUiEvent.SelectQuestion(c))
        // Selecting c a second time toggles it back off, leaving only a selected.
        viewModel.onEvent(SavedMultiChoiceQuestionsUiEvent.SelectQuestion(c))
        assertEquals(listOf(a), state().selectedQuestions)
        viewModel.onEvent(SavedMultiChoiceQuestionsUiEvent.DeleteSelected)
        assertEquals(listOf(b, c), questions())
        // Deletion is written through: a fresh repository holds only b and c.
        assertEquals(listOf(b, c), SavedQuestionsRepository(context).questions.value)
    }
}
