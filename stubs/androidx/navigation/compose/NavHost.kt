// Stand-in for Navigation Compose's NavHost, rememberNavController and currentBackStackEntryAsState: the host builds
// the graph once, sets it on the controller, and shows the entry on top of the back stack through AnimatedContent with
// Navigation Compose's own content (t_2), content key (s_2) and settle effect (u_2).
package androidx.navigation.compose

import androidx.compose.animation.AnimatedImpl
import androidx.compose.animation.core.updateTransition
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Emit
import androidx.compose.ui.platform.LocalContext
import navigation.NavGraphBuilder
import q4.NavHostController
import q4.NavBackStackEntry
import q4.NavController

fun rememberNavController(): NavHostController {
    val context = LocalContext.current
    return remember { createNavController(context) }
}

fun createNavController(context: android.content.Context): NavHostController = NavHostController(context).apply {
    navigatorProvider.addNavigator(ComposeNavGraphNavigator())
    navigatorProvider.addNavigator(ComposeNavigator())
}

fun NavController.currentBackStackEntryAsState(): State<NavBackStackEntry?> {
    val entries = currentBackStack.collectAsState()
    return remember(entries) { androidx.compose.runtime.derivedStateOf { entries.value.lastOrNull() } }
}

@Composable
fun NavHost(
    navController: NavHostController,
    startDestination: String,
    modifier: Modifier = Modifier,
    route: String? = null,
    builder: NavGraphBuilder.() -> Unit
) {
    val graph = remember(navController, startDestination, route) {
        NavGraphBuilder(navController.navigatorProvider, startDestination, route).apply(builder).build()
    }
    if (navController.graph !== graph) navController.graph = graph
    val composeNavigator = navController.navigatorProvider.getNavigator(ComposeNavigator::class)
    val saveableStateHolder = remember { w0.SaveableStateHolder() }
    val visibleEntries = navController.currentBackStack.collectAsState()
    val backStackEntry = visibleEntries.value.lastOrNull() ?: return
    val zIndices = remember { LinkedHashMap<Any?, Any?>() }
    zIndices[backStackEntry.id] = visibleEntries.value.size.toFloat()
    // A new top entry is in transition until the transition to it settles (u_2 marks it complete).
    val transitions = composeNavigator.navigatorState().e
    if (backStackEntry !in transitions.value) transitions.value = transitions.value + backStackEntry
    val transition = updateTransition(backStackEntry, "entry")
    val composer = currentComposer
    Emit.node("NavHost", modifier) {
        AnimatedImpl.animatedContent(
            transition, Modifier, null, Alignment.TopStart, s_2.a as (Any?) -> Any?,
            t_2(composeNavigator, saveableStateHolder, visibleEntries, 0), composer, 0
        )
    }
    LaunchedEffect(transition.currentState, transition.targetState) {
        u_2(transition, zIndices, visibleEntries as o0.State, composeNavigator).invoke(this)
    }
}
