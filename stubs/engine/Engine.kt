// Stand-in for compose-destinations' NavHost builder lambda (engine.NavHostBuilder: adds a graph's destinations to the
// NavGraphBuilder through app.ui.NavDestinations.addDestinations) and its default manual-calls builder.
package engine

import calls.ManualComposableCalls
import navigation.NavGraphBuilder

class NavHostBuilder(
    private val engine: app.state.NavHostEngine,
    private val navGraph: graph.NavGraphSpec,
    private val navController: q4.NavHostController,
    private val dependenciesContainerBuilder: Function3<*, *, *, *>,
    private val manualComposableCalls: Any?,
    private val kind: Int
) : (NavGraphBuilder) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(builder: NavGraphBuilder) {
        val calls = if (kind == 0) {
            ManualComposableCalls().also { (manualComposableCalls as Function1<Any?, Any?>).invoke(it) }
        } else {
            manualComposableCalls as ManualComposableCalls
        }
        app.ui.NavDestinations.addDestinations(builder, engine, navGraph, navController, dependenciesContainerBuilder, calls)
    }
}

object DefaultDependencies {
    @JvmField val instance: Function1<*, *> = { _: Any? -> }
}
