/*
 * Builds the wording of a daily challenge task by matching the event's runtime type, where the
 * first matching branch wins and any event not matched falls to the last branch. Only the
 * comparison-category branch reads the category list.
 */
package app.model.daily

import app.model.comparison.ComparisonMode
import com.priritro.newquiz.model.comparison_quiz.ComparisonQuizCategory
import com.priritro.newquiz.model.global_event.GameEvent
import com.priritro.newquiz.model.global_event.GlobalEvent
import com.priritro.newquiz.model.global_event.WordlePlayWordEvent
import com.priritro.newquiz.model.global_event.ScoreUpdatedEvent
import wordlecategory.WordleCategoryType

/** What a task asks for, in words. A category missing from [comparisonQuizCategories] is named by its id. */
fun dailyChallengeTaskTitle(
    event: GlobalEvent,
    maxValue: Int,
    comparisonQuizCategories: ArrayList<ComparisonQuizCategory>,
): String = when (event) {
    is ScoreUpdatedEvent -> "Get your score in $maxValue multi-choice quizzes"
    is GameEvent.MultiChoice.PlayQuizWithCategory -> "Play $maxValue multi-choice quizzes in ${event.categoryId}"
    is WordlePlayWordEvent -> "Solve $maxValue Wordles"
    is GameEvent.Wordle.PlayWordWithCategory -> when (event.wordleCategory) {
        // The inner when has no else, so it compiles only while these two branches cover every
        // WordleCategoryType; with maxValue 3, TEXT gives "Solve 3 word Wordles".
        WordleCategoryType.TEXT -> "Solve $maxValue word Wordles"
        WordleCategoryType.NUMBER -> "Solve $maxValue number Wordles"
    }
    is GameEvent.ComparisonQuiz.PlayAndGetScore -> "Get a score in $maxValue comparison quizzes"
    is GameEvent.ComparisonQuiz.PlayQuizWithCategory -> {
        // Takes the title of the first category whose id equals the event's; when no category
        // matches, the raw categoryId is shown in its place.
        val title = comparisonQuizCategories.firstOrNull { it.id == event.categoryId }?.title ?: event.categoryId
        "Play $maxValue comparison quizzes in $title"
    }
    is GameEvent.ComparisonQuiz.PlayWithComparisonMode -> when (event.mode) {
        // With maxValue 2, GREATER gives "Play 2 comparison quizzes choosing the greater".
        ComparisonMode.GREATER -> "Play $maxValue comparison quizzes choosing the greater"
        ComparisonMode.LESSER -> "Play $maxValue comparison quizzes choosing the lesser"
    }
    // QuizFinishedEvent and the multi-choice events nothing reports
    else -> "Finish $maxValue multi-choice quizzes"
}
