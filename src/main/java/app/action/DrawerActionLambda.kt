/*
 * Composes a menu icon button; clicking it launches a coroutine in the captured scope that opens
 * the drawer through OpenDrawerLambda.
 */
package app.action

import androidx.compose.material3.IconButton
import androidx.compose.material3.DrawerState
import app.nav.drawer.OpenDrawerLambda
import app.nav.drawer.OpenMenuIconLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The navigation rail's header (kind 11): the menu button that opens the drawer. */
class DrawerActionLambda(
    private val kind: Int,
    private val scope: CoroutineScope,
    private val drawerState: DrawerState
) : Function3<Any?, Any?, Any?, Unit> {
    /**
     * The suppression covers the cast that hands OpenDrawerLambda to launch as a suspend block.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(columnScope: Any?, composer: Any?, changed: Any?) {
        // Each click starts a new coroutine; the icon is drawn with the current composer and
        // changed flags 0.
        IconButton(onClick = {
            scope.launch(block = OpenDrawerLambda(drawerState, null) as suspend CoroutineScope.() -> Unit)
        }) { OpenMenuIconLambda.MENU_ICON_ALT.invoke(androidx.compose.runtime.currentComposer, 0) }
    }
}
