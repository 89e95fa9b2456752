package multichoice

import android.net.Uri

/** The multi-choice quiz of one category, as a daily-challenge task asks for it. */
object CategoryLookup {
    fun forCategory(categoryId: String): gg.d_2 = gg.d_2("quiz_screen?category=" + Uri.encode(categoryId))
}

/** The multi-choice quiz with its default arguments: any category and difficulty. */
object EventOutcome {
    val Default = gg.d_2("quiz_screen")
}
