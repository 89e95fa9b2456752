// Stand-in for compose-destinations' NavGraphSpec (named graph.ChartAxisManager here): a graph's route, start route,
// destinations by route and nested graphs.
package graph

open class ChartAxisManager(
    val route: String,
    val startRoute: spec.LayoutDirection,
    val destinations: Map<String, gg.a<*>>,
    val nestedNavGraphs: List<ChartAxisManager> = emptyList()
) : spec.LayoutDirection {
    override fun route(): String = route
}
