/*
 * Builds logo questions from a bundled JSON list. Items are filtered by difficulty, shuffled and
 * cut to the number needed. Each is mapped to a question with its image and its own wrong answers.
 */
package questions

import app.sampling.Generator
import android.content.Context
import app.model.question.QuestionDifficulty
import category.CategoryFactory
import com.priritro.newquiz.model.multi_choice_quiz.MultiChoiceQuestion
import com.priritro.newquiz.model.multi_choice_quiz.logo_quiz.LogoQuizBaseItem
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlin.random.Random

/**
 * Logo questions from the shipped logo list: which brand a logo belongs to.
 */
class LogoQuizRepository(private val context: Context) : Generator {
    /**
     * The list is decoded from logo_quiz.json on first use and kept for later calls.
     */
    private val items: List<LogoQuizBaseItem> by lazy {
        Json.decodeFromString(ListSerializer(LogoQuizBaseItem.serializer()), context.readAsset("logo_quiz.json"))
    }

    /**
     * A non-null type keeps only items whose difficulty string equals it, and a null type keeps
     * all. If too few items match, the result is shorter than needed.
     */
    override suspend fun sample(
        needed: Int,
        categories: CategoryFactory,
        type: String?,
        random: Random
    ): List<MultiChoiceQuestion> = items
        .filter { type == null || it.difficulty == type }
        .shuffled(random)
        .take(needed)
        .map {
            // The item's own incorrectAnswers are the distractors, and its imgUrl is passed as the
            // image.
            multiChoiceQuestion(it.description, it.imgUrl, it.name, it.incorrectAnswers, categories, QuestionDifficulty.from(it.difficulty), random)
        }
}
