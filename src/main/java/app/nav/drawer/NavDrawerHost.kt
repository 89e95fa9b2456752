/*
 * Bundles the drawer's modifier, enabled flag, entries, selection, open state and callbacks so
 * that one operator call, host(), renders them through ItemsList during composition.
 */
package app.nav.drawer

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import drawer.ItemsList
import navigation.NavDrawerEntry
import navigation.NavDrawerItem

internal class NavDrawerHost(
    private val modifier: Modifier,
    private val enabled: Boolean,
    private val items: List<NavDrawerEntry>,
    private val selectedItem: NavDrawerItem?,
    private val drawerOpen: Boolean,
    private val onItemClick: (NavDrawerItem) -> Unit,
    private val onClose: () -> Unit,
    private val onOpen: () -> Unit
) {

    @Composable
    operator fun invoke() {
        // The enabled flag is passed as ItemsList's nav parameter; each other value goes to a
        // parameter of the same name.
        ItemsList(
            modifier = modifier,
            nav = enabled,
            list = items,
            selectedItem = selectedItem,
            drawerOpen = drawerOpen,
            onItemClick = onItemClick,
            onClose = onClose,
            onOpen = onOpen
        )
    }
}
