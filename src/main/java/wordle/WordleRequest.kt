package wordle

import wordlecategory.WordleCategoryType

/** The way to the Wordle screen: its route, with the screen's arguments, the category first. */
class WordleRequest(
    val word: String?,
    val wordleQuizType: WordleCategoryType,
    val textHelper: String?,
    val date: String?,
) : gg.Direction(
    buildString {
        append("$ROUTE?wordleQuizType=$wordleQuizType")
        word?.let { append("&word=${android.net.Uri.encode(it)}") }
        textHelper?.let { append("&textHelper=${android.net.Uri.encode(it)}") }
        date?.let { append("&date=${android.net.Uri.encode(it)}") }
    }
) {
    companion object {
        const val ROUTE = "wordle_screen"

        /** A null argument takes its default: no word (a random one is drawn), the text category. */
        fun create(word: String?, wordleQuizType: WordleCategoryType?, textHelper: String?, date: String?, mask: Int) =
            WordleRequest(word, wordleQuizType ?: WordleCategoryType.TEXT, textHelper, date)
    }
}
