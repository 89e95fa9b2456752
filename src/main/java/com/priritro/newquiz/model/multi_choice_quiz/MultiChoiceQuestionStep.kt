package com.priritro.newquiz.model.multi_choice_quiz

/**
 * The state of one question of a quiz: not reached yet, being answered, or done.
 */
sealed class MultiChoiceQuestionStep {
    abstract val question: MultiChoiceQuestion

    data class NotCurrent(override val question: MultiChoiceQuestion) : MultiChoiceQuestionStep()

    /** [selectedAnswer] is the index of the answer chosen so far, null before a choice. */
    data class Current(
        override val question: MultiChoiceQuestion,
        val selectedAnswer: Int? = null
    ) : MultiChoiceQuestionStep()

    /** [selectedAnswer] is null when the question was skipped or its time ran out. */
    data class Completed(
        override val question: MultiChoiceQuestion,
        val correct: Boolean,
        val selectedAnswer: Int?
    ) : MultiChoiceQuestionStep()
}
