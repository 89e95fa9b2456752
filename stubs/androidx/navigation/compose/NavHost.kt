// Stand-in for Navigation Compose's NavHost, rememberNavController and currentBackStackEntryAsState: the host builds
// the graph once, sets it on the controller, and shows the content of the entry on top of the back stack.
package androidx.navigation.compose

import androidx.compose.animation.SettledContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Emit
import androidx.compose.ui.platform.LocalContext
import navigation.NavGraphBuilder
import q4.l0_2
import q4.l_2
import q4.t_2

fun rememberNavController(): l0_2 {
    val context = LocalContext.current
    return remember { createNavController(context) }
}

fun createNavController(context: android.content.Context): l0_2 = l0_2(context).apply {
    w.addNavigator(ComposeNavGraphNavigator())
    w.addNavigator(i_2())
}

fun t_2.currentBackStackEntryAsState(): State<l_2?> {
    val entries = currentBackStack.collectAsState()
    return remember(entries) { androidx.compose.runtime.derivedStateOf { entries.value.lastOrNull() } }
}

@Composable
fun NavHost(
    navController: l0_2,
    startDestination: String,
    modifier: Modifier = Modifier,
    route: String? = null,
    builder: NavGraphBuilder.() -> Unit
) {
    val graph = remember(navController, startDestination, route) {
        NavGraphBuilder(navController.w, startDestination, route).apply(builder).build()
    }
    if (navController.graph !== graph) navController.graph = graph
    val entries = navController.currentBackStack.collectAsState()
    val entry = entries.value.lastOrNull() ?: navController.currentBackStackEntry
    Emit.node("NavHost", modifier) {
        if (entry != null) {
            val destination = entry.b as? h_2 ?: return@node
            val composer = currentComposer
            composer.startGroup(entry.g)
            destination.q.invoke(SettledContentScope, entry, composer, 0)
            composer.endGroup(false)
        }
    }
}
