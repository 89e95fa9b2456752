/*
 * Robolectric tests of the translation repository obtained from the singleton component. A test
 * saves the target language in the settings store and collects the model download flow before it
 * translates. The tests cover download progress and whether a model is recorded, translation of
 * single texts and lists, errors for a missing or English target, a closed translator, and a quiz
 * view model that translates its initial question. The expected outputs carry an "[en>xx]" prefix.
 */
package app.download

import app.model.question.QuestionDifficulty
import app.settings.TargetLanguageKey
import app.viewmodel.SingletonComponentImpl
import com.priritro.newquiz.model.multi_choice_quiz.MultiChoiceQuestion
import com.priritro.newquiz.multi_choice_quiz.QuizScreenViewModel
import datastore.SettingsDataStore
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TranslationTest {
    private val component = SingletonComponentImpl(RuntimeEnvironment.getApplication())
    private val store = component.settingsDataStoreProvider.get() as SettingsDataStore
    private val repository = component.translationServiceProvider.get() as TranslationRepository

    /**
     * Saves the target language under its settings key; the repository reads it from there.
     */
    private fun target(language: String) = runBlocking { store.save(TargetLanguageKey.key, language) }

    /**
     * Collects the whole download flow, so the call returns only after the flow completes.
     */
    private suspend fun download(language: String) = modelDownloadFlow(repository, language, true, true).toList()

    @Test
    fun downloadingReportsProgressAndRecordsTheModelUntilDeleted() = runBlocking {
        target("de")
        assertFalse(repository.isModelDownloaded())
        // The flow reports Downloading and then Downloaded, with nothing else in between.
        assertEquals(listOf(DownloadState.Downloading, DownloadState.Downloaded), download("de"))
        assertTrue(repository.isModelDownloaded())
        repository.deleteDownloadedModel()
        assertFalse(repository.isModelDownloaded())
        // After the model is deleted, it can be downloaded again and is recorded once more.
        assertEquals(listOf(DownloadState.Downloading, DownloadState.Downloaded), download("de"))
        assertTrue(repository.isModelDownloaded())
    }

    @Test
    fun translatesTextsIntoTheSavedLanguage() = runBlocking {
        target("fr")
        download("fr")
        assertEquals("[en>fr] Which planet is largest?", repository.translate("Which planet is largest?"))
        // The list overload translates each text and keeps their order.
        assertEquals(listOf("[en>fr] Yes", "[en>fr] No"), repository.translate(listOf("Yes", "No")))
    }

    @Test
    fun unsetOrEnglishTargetIsRefused() = runBlocking {
        assertFalse(repository.isModelDownloaded())
        // assertThrows takes a non-suspending lambda, so the suspending call is wrapped in its own
        // runBlocking.
        assertEquals("Target language is empty",
            assertThrows(IllegalStateException::class.java) { runBlocking { repository.translate("Hi") } }.message)
        target("en")
        // A target of "en" fails with a different message from an unset target.
        assertEquals("Target language cannot be English",
            assertThrows(IllegalStateException::class.java) { runBlocking { repository.translate(listOf("Hi")) } }.message)
    }

    @Test
    fun closedTranslatorNoLongerTranslates() = runBlocking {
        target("es")
        download("es")
        val translator = repository.getTargetTranslator()
        assertEquals("[en>es] Hi", repository.translateText("Hi", translator))
        translator.close()
        assertEquals("Translator has been closed",
            assertThrows(IllegalStateException::class.java) { runBlocking { repository.translateText("Hi", translator) } }.message)
    }

    @Test
    fun aQuizIsPlayedInTheTargetLanguageOnceItsModelIsDownloaded() {
        val question = MultiChoiceQuestion(1, "Which planet is largest?", null, listOf("Jupiter", "Mars"), 0, "Science", QuestionDifficulty.Easy)
        target("fr")
        runBlocking { download("fr") }
        // The quiz view model receives its initial questions through the saved-state map.
        val viewModel = testutil.viewModel<QuizScreenViewModel>(component, 8, mapOf(QuizScreenViewModel.INITIAL_QUESTIONS to listOf(question)))
        // Waits on the main looper until the view model has built its question steps.
        testutil.awaitMain { viewModel.uiState.value.questionSteps.isNotEmpty() }
        // The description and every answer are translated, while all other fields stay as they
        // were.
        assertEquals(question.copy(description = "[en>fr] Which planet is largest?", answers = listOf("[en>fr] Jupiter", "[en>fr] Mars")),
            viewModel.uiState.value.currentQuestionStep?.question)
    }

    @Test
    fun keysOfEqualModelNamesAreEqual() {
        // String(charArray) makes a separate String instance, so the sets are equal only if the
        // key compares by value.
        assertEquals(setOf(app.translate.TranslateModelKey("de")), setOf(app.translate.TranslateModelKey(String("de".toCharArray()))))
    }
}
