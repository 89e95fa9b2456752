package wordle

import android.content.Context
import wordlecategory.WordleCategoryType
import kotlin.random.Random

/** Draws the word to guess: a word from the shipped word list, or a number. */
class WordleRepository(private val context: Context) {
    private val words: List<String> by lazy {
        context.assets.open(WORDS_FILE).bufferedReader().useLines { lines ->
            lines.map { it.trim().uppercase() }.filter { it.isNotEmpty() }.toList()
        }
    }

    fun generateRandomWord(type: WordleCategoryType, random: Random = Random): String = when (type) {
        WordleCategoryType.TEXT -> words.random(random)
        WordleCategoryType.NUMBER -> random.nextInt(10_000, 100_000).toString()
    }

    companion object {
        const val WORDS_FILE = "wordle_words.txt"
    }
}
