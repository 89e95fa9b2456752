/*
 * Keeps the game in a single QuizData StateFlow. initializeGame loads and shuffles a category's
 * items and sets up the first question. onAnswer checks each pick and either moves on or ends the
 * game, and endGame stops it early. Every change replaces the whole QuizData in one update, so
 * readers see the question, score and remaining items change together.
 */
package comparisoncore

import analytics.AnalyticsHelper
import app.model.comparison.ComparisonMode
import com.priritro.newquiz.model.comparison_quiz.ComparisonQuizCategory
import com.priritro.newquiz.model.comparison_quiz.ComparisonQuizItem
import comparison.ComparisonQuizRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import remote.ComparisonQuizApi
import user.UserService

/**
 * One comparison game: two items are shown and the player picks the one with the greater or the
 * lesser value, as the mode asks. A right pick scores a point and the picked item meets the next
 * one; a wrong pick, or running out of items, ends the game.
 */
class ComparisonQuizCore(
    private val comparisonQuizRepository: ComparisonQuizRepository,
    private val userService: UserService,
    private val comparisonQuizApi: ComparisonQuizApi,
    private val analyticsHelper: AnalyticsHelper
) {
    data class QuizData(
        val category: ComparisonQuizCategory? = null,
        val comparisonMode: ComparisonMode? = null,
        val currentQuestion: Pair<ComparisonQuizItem, ComparisonQuizItem>? = null,
        val remainingItems: List<ComparisonQuizItem> = emptyList(),
        val score: Int = 0,
        val isGameOver: Boolean = false
    ) {
        /**
         * The question being played is one past the number answered right, so a score of 3 means
         * question 4.
         */
        val questionNumber: Int
            get() = score + 1
    }

    private val _quizData = MutableStateFlow(QuizData())
    val quizData: StateFlow<QuizData> = _quizData.asStateFlow()

    suspend fun initializeGame(category: ComparisonQuizCategory, comparisonMode: ComparisonMode) {
        // With fewer than two items there is no question, so such a game starts already over with
        // a score of 0.
        val items = comparisonQuizApi.getItems(category.id).shuffled()
        _quizData.value = QuizData(
            category = category,
            comparisonMode = comparisonMode,
            currentQuestion = if (items.size < 2) null else items[0] to items[1],
            remainingItems = items.drop(2),
            isGameOver = items.size < 2
        )
    }

    fun onAnswer(item: ComparisonQuizItem) {
        _quizData.update { data ->
            val question = data.currentQuestion
            // An answer given after the end, or before any question exists, leaves the data
            // unchanged.
            if (data.isGameOver || question == null) return@update data
            val other = if (item == question.first) question.second else question.first
            val correct = when (data.comparisonMode) {
                // Equal values count as right in both modes, and a null mode is treated like the
                // greater one.
                ComparisonMode.LESSER -> item.value <= other.value
                else -> item.value >= other.value
            }
            val next = data.remainingItems.firstOrNull()
            when {
                // Example in greater mode, 3 against 7: picking 7 scores 1 and puts 7 against the
                // next item, while picking 3 ends the game with the score unchanged.
                !correct -> data.copy(isGameOver = true)
                // When no items are left, the last right answer still scores before the game ends.
                next == null -> data.copy(score = data.score + 1, isGameOver = true)
                else -> data.copy(
                    currentQuestion = item to next,
                    remainingItems = data.remainingItems.drop(1),
                    score = data.score + 1
                )
            }
        }
    }

    fun endGame() {
        _quizData.update { it.copy(isGameOver = true) }
    }
}
