// Stand-in for compose-destinations' per-controller registry of nav graphs (registry.NavControllerRegistry) and the
// holder of one controller's graphs (registry.NavGraphHolder).
package registry

object NavControllerRegistry {
    @JvmField val holders = HashMap<q4.NavHostController, NavGraphHolder>()
}

class NavGraphHolder {
    val graphs = ArrayList<graph.NavGraphSpec>()
    fun add(graph: graph.NavGraphSpec) { graphs.add(graph) }
}
