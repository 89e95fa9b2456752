package app.nav.drawer

import androidx.compose.material3.DrawerState
import app.nav.NavDrawerItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class NavItemClickHandler(
    private val scope: CoroutineScope,
    private val navController: q4.NavController,
    private val drawerState: DrawerState,
    private val kind: Int
) {
    fun onItemClick(item: NavDrawerItem) {
        when (kind) {
            0 -> {
                // The close is launched and not awaited, so navigation starts before it finishes.
                scope.launch { DrawerCloser(drawerState).close() }
                app.messages.NavArgUtils.navigateTo(navController, item.args)
            }

            else -> {
                // Any kind other than 0 launches CloseDrawerLambda instead, then navigates the
                // same way.
                @Suppress("UNCHECKED_CAST")
                scope.launch(block = CloseDrawerLambda(drawerState, null) as suspend CoroutineScope.() -> Unit)
                app.messages.NavArgUtils.navigateTo(navController, item.args)
            }
        }
    }
}
