// Stand-in for Navigation Compose's navigators: ComposeNavigator with its destinations (which hold the
// content) and state (transitions in progress), and ComposeNavGraphNavigator's graph.
package androidx.navigation.compose

import kotlinx.coroutines.flow.MutableStateFlow
import q4.NavDestination
import q4.NavGraph
import q4.NavBackStackEntry
import q4.Navigator

/** NavigatorState: [e] holds the entries whose transition is in progress; [b] marks one complete. */
class NavigatorState : Navigator.State() {
    @JvmField val e = MutableStateFlow<List<NavBackStackEntry>>(emptyList())

    fun b(entry: NavBackStackEntry) {
        e.value = e.value - entry
    }
}

class ComposeNavigator : Navigator("composable") {
    private val state = NavigatorState()
    override fun navigatorState(): NavigatorState = state
}

class ComposeNavGraphNavigator : Navigator("navigation")

/** ComposeNavigator.Destination: [q] is its content (scope, entry, composer, changed); r..u its transitions. */
class ComposeNavigatorDestination(navigator: ComposeNavigator, @JvmField val q: Function4<Any?, Any?, Any?, Any?, Unit>) : NavDestination("composable") {
    @JvmField var r: Any? = null
    @JvmField var s: Any? = null
    @JvmField var t: Any? = null
    @JvmField var u: Any? = null
}

/** ComposeNavGraph: v..y are its transitions. */
class ComposeNavGraph : NavGraph() {
    @JvmField var v: Any? = null
    @JvmField var w: Any? = null
    @JvmField var x: Any? = null
    @JvmField var y: Any? = null
}
