/*
 * Runs one multi-choice quiz: it loads and translates the questions, asks them one at a time as
 * steps and times each answer. All state lives in a single MutableStateFlow; after loading, the
 * first step is Current and the rest are NotCurrent, and each question becomes Completed in turn.
 * A submit, a skip and the countdown running out all go through complete. complete scores the
 * current step, promotes the next one and passes the list to showSteps. showSteps restarts the
 * countdown, or launches the end-of-quiz event once no step is left to ask.
 */
package com.priritro.newquiz.multi_choice_quiz

import analytics.AnalyticsHelper
import androidx.emoji2.text.y_2
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import categories.CategoryRepository
import com.priritro.newquiz.model.multi_choice_quiz.MultiChoiceQuestion
import com.priritro.newquiz.model.multi_choice_quiz.MultiChoiceQuestionStep
import config.ConfigService
import datastore.SettingsDataStore
import i5.WorkManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import quiz.QuestionSources
import quiz.ui.AnswerEvent
import quiz.ui.AnswerForwardClicked
import quiz.ui.AnswerSaveClicked
import quiz.ui.AnswerSelected
import quiz.ui.AnswerSkipped
import quiz.ui.AnswerSubmitted
import quiz.ui.SendGlobalEventsAction
import saved.SavedQuestionsRepository
import translation.TranslationService
import user.UserService

class QuizScreenViewModel(
    private val questionSources: QuestionSources,
    private val translationService: TranslationService,
    private val savedQuestionsRepository: SavedQuestionsRepository,
    private val categoryRepository: CategoryRepository,
    private val savedStateHandle: SavedStateHandle,
    private val settingsDataStore: SettingsDataStore,
    private val workManager: WorkManager,
    private val userService: UserService,
    private val configService: ConfigService,
    private val savedQuestions: y_2,
    private val analyticsHelper: AnalyticsHelper
) : ViewModel() {
    private val state = MutableStateFlow(MultiChoiceQuizScreenUiState())
    val uiState: StateFlow<MultiChoiceQuizScreenUiState> = state.asStateFlow()

    /** The work manager that runs the global-event updates sent when the quiz ends. */
    val globalEvents: WorkManager get() = workManager

    private var timer: Job? = null

    init {
        // Loading starts as soon as the view model is created; until it ends, the step list is
        // empty.
        viewModelScope.launch { loadQuestions() }
    }

    /**
     * The questions handed to the screen, else the default number of the screen's category and
     * difficulty, translated when a target language's model is downloaded.
     */
    private suspend fun loadQuestions() {
        // Questions handed in through the saved state take precedence; an empty list counts as
        // none and falls through to the category.
        val questions = try {
            savedStateHandle.get<List<MultiChoiceQuestion>>(INITIAL_QUESTIONS)?.takeIf { it.isNotEmpty() }
                ?: run {
                    // An unknown or missing category id throws here and ends in the catch below,
                    // as does any failure from the question source.
                    val category = categoryRepository.getMultiChoiceCategory(savedStateHandle[CATEGORY] ?: "")
                        ?: throw IllegalArgumentException("Unknown category ${savedStateHandle.get<String>(CATEGORY)}")
                    // Only the category path records the category as recent; handed-in questions
                    // never do.
                    categoryRepository.addMultiChoiceCategoryToRecent(category.id)
                    questionSources.getQuestions(category, savedStateHandle[DIFFICULTY])
                }
        } catch (e: Exception) {
            state.update { it.copy(loadFailed = true) }
            return
        }.let { translated(it) }
        // An empty list yields no steps, so nothing is asked and the quiz never counts as
        // finished.
        val steps = questions.mapIndexed { index, question ->
            if (index == 0) MultiChoiceQuestionStep.Current(question) else MultiChoiceQuestionStep.NotCurrent(question)
        }
        showSteps(steps)
    }

    /** The questions in the target language once its model is downloaded, else as they are. */
    private suspend fun translated(questions: List<MultiChoiceQuestion>): List<MultiChoiceQuestion> {
        if (!translationService.isModelDownloaded()) return questions
        return questions.map { question ->
            val texts = translationService.translate(listOf(question.description) + question.answers)
            question.copy(description = texts.first(), answers = texts.drop(1))
        }
    }

    fun onAnswer(event: AnswerEvent) {
        // Events that arrive when no question is current, such as after the last one, are ignored.
        val current = state.value.currentQuestionStep ?: return
        when (event) {
            is AnswerSelected -> state.update { updateCurrent(it, current.copy(selectedAnswer = event.answerIndex)) }
            // Submitting with no answer selected does nothing.
            AnswerSubmitted -> current.selectedAnswer?.let { complete(it) }
            AnswerSkipped, AnswerForwardClicked -> complete(null)
            AnswerSaveClicked -> {
                if (savedQuestionsRepository.isSaved(current.question)) {
                    savedQuestionsRepository.deleteQuestions(listOf(current.question))
                } else {
                    savedQuestionsRepository.insertQuestion(current.question)
                }
                // The saved flag is read back from the repository after the toggle instead of
                // being flipped locally.
                state.update { it.copy(questionSaved = savedQuestionsRepository.isSaved(current.question)) }
            }
        }
    }

    private fun updateCurrent(uiState: MultiChoiceQuizScreenUiState, step: MultiChoiceQuestionStep) =
        uiState.copy(questionSteps = uiState.questionSteps.toMutableList().also { it[uiState.currentQuestionIndex] = step })

    /** Ends the current question with [selectedAnswer] (null when skipped) and asks the next one. */
    private fun complete(selectedAnswer: Int?) {
        val uiState = state.value
        val index = uiState.currentQuestionIndex
        val question = uiState.questionSteps[index].question
        val steps = uiState.questionSteps.toMutableList()
        // A skip passes null, which is compared with correctAns in the same way as any chosen
        // index.
        steps[index] = MultiChoiceQuestionStep.Completed(question, selectedAnswer == question.correctAns, selectedAnswer)
        // After the last question there is no next step, so none becomes Current and showSteps
        // sees the quiz as finished.
        steps.getOrNull(index + 1)?.let { steps[index + 1] = MultiChoiceQuestionStep.Current(it.question) }
        // The time taken is the full allowance minus the time left: answering with 18000 ms
        // remaining records 12000 ms.
        state.update { it.copy(answerTimes = it.answerTimes + (QUESTION_TIME_MS - it.remainingTime)) }
        showSteps(steps)
    }

    private fun showSteps(steps: List<MultiChoiceQuestionStep>) {
        // Cancelling first keeps a single countdown running, and the new step starts with the full
        // time.
        timer?.cancel()
        state.update { it.copy(questionSteps = steps, remainingTime = QUESTION_TIME_MS) }
        if (state.value.isFinished) {
            // The score is updated only when some answer was right.
            viewModelScope.launch(block = SendGlobalEventsAction(state.value.correctAnswers > 0, this))
        }
        val current = state.value.currentQuestionStep ?: return
        state.update { it.copy(questionSaved = savedQuestionsRepository.isSaved(current.question)) }
        // Ticks once a second, 1000 ms at a time, so 30000 ms runs out after 30 ticks and the
        // question is then ended as a skip.
        timer = viewModelScope.launch {
            while (state.value.remainingTime > 0) {
                delay(1000)
                state.update { it.copy(remainingTime = it.remainingTime - 1000) }
            }
            complete(null)
        }
    }

    companion object {
        /** The saved-state keys of the screen's arguments. */
        const val CATEGORY = "category"
        const val DIFFICULTY = "difficulty"
        const val INITIAL_QUESTIONS = "initialQuestions"

        /** The time to answer one question. */
        const val QUESTION_TIME_MS = 30_000L
    }
}
