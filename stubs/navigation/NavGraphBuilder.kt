// Stand-in for androidx.navigation's NavGraphBuilder and the navigation names the destinations host uses
// (NamedNavArgument, NavDeepLink).
package navigation

import q4.NavGraph
import q4.NavDestination
import q4.NavigatorProvider

typealias NamedNavArgument = q4.NamedNavArgument

class NavDeepLink(val uriPattern: String)

class NavGraphBuilder(val provider: NavigatorProvider, val startDestination: String?, val route: String?) {
    val destinations = ArrayList<NavDestination>()

    fun build(): NavGraph = androidx.navigation.compose.ComposeNavGraph().also { graph ->
        graph.setRoute(route)
        graph.startDestinationRoute = startDestination
        graph.nodes.addAll(destinations)
    }
}
