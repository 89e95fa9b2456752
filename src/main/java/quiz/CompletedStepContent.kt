package quiz

import com.priritro.newquiz.model.multi_choice_quiz.MultiChoiceQuestionStep
import quiz.ui.content.AnswerFeedbackContent

/** The content of an answered step: whether its answer was right. */
fun CompletedStepContent(step: MultiChoiceQuestionStep?, questionNumber: Int, color: Long, changedFlags: Int) =
    AnswerFeedbackContent(step as MultiChoiceQuestionStep, questionNumber, color, changedFlags)
