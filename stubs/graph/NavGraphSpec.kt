// Stand-in for compose-destinations' NavGraphSpec: a graph's route, start route,
// destinations by route and nested graphs.
package graph

open class NavGraphSpec(
    val route: String,
    val startRoute: spec.Route,
    val destinations: Map<String, gg.DestinationSpec<*>>,
    val nestedNavGraphs: List<NavGraphSpec> = emptyList()
) : spec.Route {
    override fun route(): String = route
}
