package multichoice

import android.net.Uri

/** The multi-choice quiz of one category, as a daily-challenge task asks for it. */
object CategoryLookup {
    fun forCategory(categoryId: String): gg.Direction = gg.Direction("quiz_screen?category=" + Uri.encode(categoryId))
}

/** Where a task with no quiz of its own leads: the multi-choice quiz list, to choose one. */
object EventOutcome {
    val Default = destinations.MultiChoiceQuizListScreenDestination.direction
}
