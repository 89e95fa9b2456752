// Stand-in for compose-destinations' NavHostEngine: the default engine's content alignment,
// animations and per-graph options, and the NavHost it builds.
package app.state

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.compose.NavHost

class NavHostEngine(
    val contentAlignment: Any?,
    val defaultAnimations: Any?,
    val graphOptions: Map<graph.NavGraphSpec, Any?>
) {
    @Composable
    fun navHost(
        modifier: Modifier,
        route: String,
        startRoute: spec.Route,
        navController: q4.NavHostController,
        builder: (navigation.NavGraphBuilder) -> Unit
    ) = NavHost(navController, startRoute.route(), modifier, route) { builder(this) }

    /** NavHost in its compiled form, as the restart lambda calls it. */
    @Suppress("UNCHECKED_CAST")
    fun render(
        modifier: Modifier, route: String, startRoute: spec.Route, navController: q4.NavHostController, builder: Function1<*, *>,
        composer: Any?, changed: Int
    ) = navHost(modifier, route, startRoute, navController, builder as (navigation.NavGraphBuilder) -> Unit)
}
