/*
 * Reads the bundled country list from an asset and builds multi-choice questions from it.
 * countryQuestions shuffles with the caller's Random and takes up to needed countries. For each
 * one, it picks the answers of three other countries as wrong options. The same Random seed
 * therefore gives the same questions.
 */
package questions

import android.content.Context
import app.model.question.QuestionDifficulty
import category.CategoryFactory
import com.priritro.newquiz.model.multi_choice_quiz.MultiChoiceQuestion
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlin.random.Random

/** A country of the shipped country list. */
data class Country(val name: String, val capital: String, val flag: String)

/**
 * getValue throws NoSuchElementException when an entry lacks name, capital or flag.
 */
fun Context.readCountries(): List<Country> =
    Json.parseToJsonElement(readAsset("countries.json")).jsonArray.map { element ->
        val country = element.jsonObject
        Country(
            country.getValue("name").jsonPrimitive.content,
            country.getValue("capital").jsonPrimitive.content,
            country.getValue("flag").jsonPrimitive.content
        )
    }

/** Up to [needed] questions on countries, each offering the [answer] of three other countries beside its own. */
fun List<Country>.countryQuestions(
    needed: Int,
    category: CategoryFactory,
    random: Random,
    description: (Country) -> String,
    answer: (Country) -> String
): List<MultiChoiceQuestion> = shuffled(random).take(needed).map { country ->
    val others = (this - country).shuffled(random).take(3).map(answer)
    // Passes no image, Medium difficulty and the same Random on to multiChoiceQuestion. With fewer
    // than four countries, others holds fewer than three answers.
    multiChoiceQuestion(description(country), null, answer(country), others, category, QuestionDifficulty.Medium, random)
}
