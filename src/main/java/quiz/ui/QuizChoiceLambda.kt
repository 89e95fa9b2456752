/*
 * Invoking it reports an answer event for its choice index to the view model.
 */
package quiz.ui

import com.priritro.newquiz.multi_choice_quiz.QuizScreenViewModel

class QuizChoiceLambda(
    private val viewModel: QuizScreenViewModel,
    private val choiceIndex: Int,
) : () -> Unit {
    override fun invoke() {
        viewModel.onAnswer(
            when (choiceIndex) {
                // Only index 0 submits; every other index, negative ones included, skips.
                0 -> AnswerSubmitted
                else -> AnswerSkipped
            }
        )
    }
}
