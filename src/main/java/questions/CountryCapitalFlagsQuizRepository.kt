package questions

import android.content.Context
import app.sampling.Generator
import category.CategoryFactory
import com.priritro.newquiz.model.multi_choice_quiz.MultiChoiceQuestion
import kotlin.random.Random

/**
 * Capital questions from the shipped country list: the capital of a country shown with its flag.
 */
class CountryCapitalFlagsQuizRepository(private val context: Context) : Generator {
    private val countries by lazy { context.readCountries() }

    override suspend fun sample(needed: Int, categories: CategoryFactory, type: String?, random: Random): List<MultiChoiceQuestion> =
        countries.countryQuestions(needed, categories, random, { "What is the capital of ${it.name} ${it.flag}?" }) { it.capital }
}
