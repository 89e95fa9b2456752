/*
 * Fetches quiz questions from a local TriviaServer serving the opentdb_questions.json asset; its
 * URL is stored in the settings before each test, and the server is closed afterwards. One test
 * builds QuizScreenViewModel for a category through ViewModelFactory and checks the loaded
 * questions against the asset. It then checks that the quiz list view model records the category
 * as recent. The other test samples NormalQuestionRepository directly and expects IOException for
 * requests the server refuses.
 */
package quiz

import android.content.Context
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import org.robolectric.RuntimeEnvironment
import app.viewmodel.SingletonComponentImpl
import app.viewmodel.ViewModelComponentImpl
import app.viewmodel.ViewModelFactory
import category.CategoryFactory
import com.priritro.newquiz.multi_choice_quiz.QuizScreenViewModel
import com.priritro.newquiz.multi_choice_quiz.list.MultiChoiceQuizListScreenViewModel
import kotlinx.coroutines.runBlocking
import opentdb.TriviaServer
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import questions.NormalQuestionRepository
import questions.readAsset
import remote.ComparisonQuizApi
import java.io.IOException

@RunWith(RobolectricTestRunner::class)
class TriviaQuestionsTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val server = TriviaServer(context.readAsset("opentdb_questions.json"))

    @Before
    fun pointTheAppAtTheServer() {
        context.getSharedPreferences(ComparisonQuizApi.SETTINGS, 0).edit()
            .putString(NormalQuestionRepository.KEY_BASE_URL, server.url).commit()
    }

    @After
    fun stop() = server.close()

    @Test
    fun aCategoryQuizGetsItsQuestionsFromTheTriviaServer() {
        val component = SingletonComponentImpl(context)
        // The category id reaches the view model as saved state; the same module is reused for the
        // list view model below.
        val module = ViewModelComponentImpl(component, SavedStateHandle(mapOf(QuizScreenViewModel.CATEGORY to "22")))
        val viewModel = ViewModelFactory(component, module, 8).get() as QuizScreenViewModel
        // Idles the main looper for up to 10 seconds until the questions have been delivered.
        val deadline = System.currentTimeMillis() + 10_000
        while (viewModel.uiState.value.questionSteps.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
        }
        val questions = viewModel.uiState.value.questionSteps.map { it.question }
        assertEquals(5, questions.size)
        assertTrue(questions.all { it.category == "Geography" && it.answers.size == 4 })
        val correct = NormalQuestionRepository.decode(context.readAsset("opentdb_questions.json")).results
            .associate { it.question to it.correctAnswer }
        // Each question's correctAns must point at the answer the asset gives as correct for the
        // same question text.
        assertTrue(questions.all { it.answers[it.correctAns] == correct[it.description] })

        val list = ViewModelFactory(component, module, 6).get() as MultiChoiceQuizListScreenViewModel
        shadowOf(Looper.getMainLooper()).idle()
        // Having played category "22" makes it the one recent category, and eight others are
        // listed apart from it.
        assertEquals(listOf("22"), list.uiState.value.recentCategories.map { it.id })
        assertEquals(8, list.uiState.value.otherCategories.size)
    }

    @Test
    fun theServerRefusesWhatItCannotAnswer() {
        val repository = NormalQuestionRepository(context)
        val history = CategoryFactory("23", "History")
        // With the default random instance the chosen questions are not fixed, so only the set of
        // correct answers is compared.
        val hard = runBlocking { repository.sample(2, history, "hard", kotlin.random.Random) }
        assertEquals(setOf("Augustus", "1912"), hard.map { it.answers[it.correctAns] }.toSet())
        // Asking for three hard questions of this category, or for any question of an unknown
        // category id, fails with IOException.
        assertThrows(IOException::class.java) { runBlocking { repository.sample(3, history, "hard", kotlin.random.Random) } }
        assertThrows(IOException::class.java) { runBlocking { repository.sample(1, CategoryFactory("99", "?"), null, kotlin.random.Random) } }
    }
}
