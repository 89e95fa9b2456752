package com.priritro.newquiz.multi_choice_quiz

import com.priritro.newquiz.model.multi_choice_quiz.MultiChoiceQuestionStep

/**
 * The quiz screen: one step per question, the time left for the current one in milliseconds.
 */
data class MultiChoiceQuizScreenUiState(
    val questionSteps: List<MultiChoiceQuestionStep> = emptyList(),
    val remainingTime: Long = 0L,
    val userSignedIn: Boolean = false,
    val questionSaved: Boolean = false,
    val loadFailed: Boolean = false,
    /** The time each completed question took, in milliseconds, in order. */
    val answerTimes: List<Long> = emptyList()
) {
    val currentQuestionIndex: Int get() = questionSteps.indexOfFirst { it is MultiChoiceQuestionStep.Current }

    val currentQuestionStep: MultiChoiceQuestionStep.Current?
        get() = questionSteps.getOrNull(currentQuestionIndex) as MultiChoiceQuestionStep.Current?

    /** "3/5" while the third of five questions is asked. */
    val questionPositionFormatted: String get() = "${currentQuestionIndex + 1}/${questionSteps.size}"

    val isFinished: Boolean get() = questionSteps.isNotEmpty() && questionSteps.all { it is MultiChoiceQuestionStep.Completed }

    /** The score: one point for each question answered right. */
    val correctAnswers: Int get() = questionSteps.count { it is MultiChoiceQuestionStep.Completed && it.correct }
}
