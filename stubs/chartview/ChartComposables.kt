// Stand-in for compose-destinations' DestinationsNavHost in its compiled form, under the name its restart lambda
// calls (chartview.ChartComposables.chart): app.ui.NavDestinations.DestinationsNavHost with the captured arguments.
package chartview

object ChartComposables {
    @JvmStatic
    fun chart(
        navGraph: graph.NavGraphSpec, modifier: androidx.compose.ui.Modifier, startRoute: spec.Route, engine: app.state.NavHostEngine,
        navController: androidx.navigation.NavHostController, builder: Any, dependencies: Any, composer: Any?, changed: Int, defaults: Int
    ) = app.ui.NavDestinations.DestinationsNavHost(navGraph, modifier, startRoute, engine, navController, builder as Function3<*, *, *, *>,
        dependencies as Function1<*, *>)
}
