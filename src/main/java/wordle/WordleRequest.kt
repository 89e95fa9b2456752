package wordle

import wordlecategory.WordleCategoryType

/** The way to the Wordle screen: its route, with the screen's arguments, the category first. */
data class WordleRequest(
    val word: String?,
    val wordleQuizType: WordleCategoryType,
    val textHelper: String?,
    val date: String?,
) {
    val route: String
        get() = buildString {
            append("$ROUTE?wordleQuizType=$wordleQuizType")
            word?.let { append("&word=$it") }
            textHelper?.let { append("&textHelper=$it") }
            date?.let { append("&date=$it") }
        }

    companion object {
        const val ROUTE = "wordle_screen"

        /** A null argument takes its default: no word (a random one is drawn), the text category. */
        fun create(word: String?, wordleQuizType: WordleCategoryType?, textHelper: String?, date: String?, mask: Int) =
            WordleRequest(word, wordleQuizType ?: WordleCategoryType.TEXT, textHelper, date)
    }
}
