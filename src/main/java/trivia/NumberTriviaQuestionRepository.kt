/*
 * Builds number trivia questions from number_trivia.json, which is parsed on first use into
 * (number, text) pairs. sample shuffles the facts and takes up to needed of them. Each becomes a
 * Medium question whose right answer is its number, set among up to three other distinct numbers
 * from the file; type is ignored.
 */
package trivia

import android.content.Context
import app.model.question.QuestionDifficulty
import category.CategoryFactory
import com.priritro.newquiz.model.multi_choice_quiz.MultiChoiceQuestion
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import app.sampling.Generator
import questions.multiChoiceQuestion
import questions.readAsset
import kotlin.random.Random

/**
 * Number trivia from the shipped fact list: which number a fact is about.
 */
class NumberTriviaQuestionRepository(private val context: Context) : Generator {
    private val facts: List<Pair<String, String>> by lazy {
        Json.parseToJsonElement(context.readAsset("number_trivia.json")).jsonArray.map {
            it.jsonObject.getValue("number").jsonPrimitive.content to it.jsonObject.getValue("text").jsonPrimitive.content
        }
    }

    override suspend fun sample(
        needed: Int,
        categories: CategoryFactory,
        type: String?,
        random: Random
    ): List<MultiChoiceQuestion> = facts.shuffled(random).take(needed).map { (number, text) ->
        val others = facts.map { it.first }.filter { it != number }.distinct().shuffled(random).take(3)
        // With fewer than three other distinct numbers there are fewer options; for example, facts
        // about 7, 7 and 12 leave only 12 as a wrong answer for 7.
        multiChoiceQuestion("Which number is $text?", null, number, others, categories, QuestionDifficulty.Medium, random)
    }
}
