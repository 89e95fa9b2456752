/*
 * Serves the quiz categories. Comparison categories come from the comparison repository,
 * multi-choice ones are parsed from a bundled JSON asset on first use, and wordle ones are a fixed
 * list. It also keeps the recently played multi-choice ids as a StateFlow, held in memory only.
 */
package categories

import android.content.Context
import category.CategoryFactory
import com.priritro.newquiz.model.comparison_quiz.ComparisonQuizCategory
import com.priritro.newquiz.model.wordle.WordleCategory
import comparison.ComparisonQuizRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import questions.readAsset
import wordlecategory.WordleCategoryType

/**
 * The quiz categories the app ships, and the multi-choice categories played most recently.
 */
class CategoryRepository(
    private val context: Context,
    private val comparisonQuizRepository: ComparisonQuizRepository
) {
    /**
     * Asks the comparison repository on every call; nothing is cached here.
     */
    suspend fun getComparisonQuizCategories(): List<ComparisonQuizCategory> =
        comparisonQuizRepository.getCategories()

    /**
     * Parsed once, at first access; every array element needs "id" and "name" fields, and getValue
     * throws if either is missing.
     */
    val multiChoiceCategories: List<CategoryFactory> by lazy {
        Json.parseToJsonElement(context.readAsset("multi_choice_categories.json")).jsonArray.map {
            CategoryFactory(it.jsonObject.getValue("id").jsonPrimitive.content, it.jsonObject.getValue("name").jsonPrimitive.content)
        }
    }

    /**
     * Starts empty each time the repository is created.
     */
    private val recentIds = MutableStateFlow<List<String>>(emptyList())

    /** The ids of the last three multi-choice categories played, the latest first. */
    val recentMultiChoiceCategoryIds: StateFlow<List<String>> = recentIds.asStateFlow()

    /**
     * A linear search by id that returns null for an unknown id.
     */
    fun getMultiChoiceCategory(id: String): CategoryFactory? = multiChoiceCategories.find { it.id == id }

    fun addMultiChoiceCategoryToRecent(id: String) {
        // Moves the id to the front, drops its earlier copy and keeps three: adding a to [b, a, c]
        // gives [a, b, c], then adding d gives [d, a, b].
        recentIds.value = (listOf(id) + (recentIds.value - id)).take(3)
    }

    /**
     * A new list with fixed ids, names and types is built on each call.
     */
    fun getWordleCategories(): List<WordleCategory> = listOf(
        WordleCategory("wordle_text", "Guess the word", WordleCategoryType.TEXT),
        WordleCategory("wordle_number", "Guess the number", WordleCategoryType.NUMBER),
    )
}
