/*
 * Defines a navigation destination that takes no arguments and shows
 * ComparisonQuizListScreenContent. a() and e() return the same fixed string, and d() ignores its
 * bundle.
 */
package app.newquiz.navigation

import android.os.Bundle
import androidx.compose.runtime.Composable
import q4.NamedNavArgument
import quizlist.ComparisonQuizListScreenContent

object ComparisonQuizListScreen : gg.DestinationSpec<Unit>, gg.DirectionDestinationSpec {
    override fun a(): String = "comparison_quiz_list_screen"

    override fun b(): List<Nothing> = emptyList()

    override fun c() {}

    override fun d(bundle: Bundle?) = Unit

    override fun e(): String = "comparison_quiz_list_screen"

    @Composable
    override fun fg.DestinationScope<Unit>.f() {
        // The receiver must be fg.DestinationScopeImpl; any other receiver throws ClassCastException.
        ComparisonQuizListScreenContent((this as fg.DestinationScopeImpl<*>).f())
    }

    /**
     * Empty, like b(), since this destination reads nothing from its route.
     */
    override val arguments: List<NamedNavArgument>
        get() = emptyList()
}
