package questions

import android.content.Context
import app.model.question.QuestionDifficulty
import category.CategoryFactory
import com.priritro.newquiz.model.multi_choice_quiz.MultiChoiceQuestion
import kotlin.random.Random

/** A question of [category] offering [correct] among [incorrect] in an order drawn from [random]. */
fun multiChoiceQuestion(
    description: String,
    imageUrl: String?,
    correct: String,
    incorrect: List<String>,
    category: CategoryFactory,
    difficulty: QuestionDifficulty,
    random: Random
): MultiChoiceQuestion {
    val answers = (incorrect + correct).shuffled(random)
    return MultiChoiceQuestion(
        (description + imageUrl).hashCode(),
        description,
        imageUrl,
        answers,
        answers.indexOf(correct),
        category.name,
        difficulty
    )
}

/** The text of the asset file [name]. */
fun Context.readAsset(name: String): String = assets.open(name).bufferedReader().use { it.readText() }
