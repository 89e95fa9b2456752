/*
 * Declares the root navigation graph: one flat set of destinations keyed by route, starting at the
 * multi-choice quiz list.
 */
package app.ui.navigation

import app.newquiz.navigation.ComparisonQuizListScreen
import app.newquiz.navigation.ComparisonQuizScreen
import destinations.DailyChallengeScreenDestination
import destinations.MazeScreenDestination
import destinations.MultiChoiceQuizListScreenDestination
import destinations.WordleListScreenDestination
import destinations.WordleScreenDestination
import destinations.SettingsScreenDestination
import destinations.LoginWithEmailScreenDestination
import destinations.ProfileScreenDestination

/** The app's navigation graph: every destination, starting at the multi-choice quiz list. */
object NavGraphs {
    /**
     * associateBy keeps only the last destination for a repeated route, so each destination here
     * needs its own route, or an earlier one drops out of the map.
     */
    val root = graph.NavGraphSpec(
        route = "root",
        startRoute = MultiChoiceQuizListScreenDestination,
        destinations = listOf<gg.DestinationSpec<*>>(
            MultiChoiceQuizListScreenDestination,
            ComparisonQuizListScreen,
            ComparisonQuizScreen,
            WordleListScreenDestination,
            WordleScreenDestination,
            DailyChallengeScreenDestination,
            MazeScreenDestination,
            SettingsScreenDestination,
            LoginWithEmailScreenDestination,
            ProfileScreenDestination,
            destinations.SavedMultiChoiceQuestionsScreenDestination,
            quiz.QuizDestination
        ).associateBy { it.route() }
    )
}
