package app.ui.navigation

import destinations.MultiChoiceQuizListScreenDestination

/** The app's navigation graph: every destination, starting at the multi-choice quiz list. */
object NavGraphs {
    val root = graph.ChartAxisManager(
        route = "root",
        startRoute = MultiChoiceQuizListScreenDestination,
        destinations = listOf<gg.a<*>>(
            MultiChoiceQuizListScreenDestination
        ).associateBy { it.route() }
    )
}
