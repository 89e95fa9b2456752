/*
 * Shows the app's navigation host over the root graph from NavGraphs, giving each destination's
 * dependency container the window size class.
 */
package app.ui.navigation

import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import app.ui.NavDestinations

/** Shows the destination the controller is at, from the app's graph. */
@Composable
fun AppNavHost(
    modifier: Modifier = Modifier,
    navController: NavHostController,
    windowSizeClass: WindowSizeClass
) {
    // The builder casts its first argument to the container and passes windowSizeClass to its
    // dependency method; the other two arguments are ignored.
    NavDestinations.DestinationsNavHost(
        navGraph = NavGraphs.root,
        modifier = modifier,
        navController = navController,
        builder = { container: Any?, _: Any?, _: Any? ->
            (container as fg.DependenciesContainer).dependency(windowSizeClass)
        }
    )
}
