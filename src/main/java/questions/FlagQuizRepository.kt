package questions

import android.content.Context
import app.sampling.Generator
import category.CategoryFactory
import com.priritro.newquiz.model.multi_choice_quiz.MultiChoiceQuestion
import kotlin.random.Random

/**
 * Flag questions from the shipped country list: which country a flag belongs to.
 */
class FlagQuizRepository(private val context: Context) : Generator {
    private val countries by lazy { context.readCountries() }

    override suspend fun sample(needed: Int, categories: CategoryFactory, type: String?, random: Random): List<MultiChoiceQuestion> =
        countries.countryQuestions(needed, categories, random, { "Which country has this flag? ${it.flag}" }) { it.name }
}
