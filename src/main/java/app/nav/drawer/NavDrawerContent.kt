/*
 * Holds a drawer's entries, selection, gesture flag and open and close callbacks, and renders them
 * all as one ScrollableList when invoked from a Compose column.
 */
package app.nav.drawer

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.ColumnScope
import drawer.ScrollableList
import navigation.NavDrawerEntry
import navigation.NavDrawerItem

internal class NavDrawerContent(
    private val items: List<NavDrawerEntry>,
    private val selectedItem: NavDrawerItem?,
    private val gesturesEnabled: Boolean,
    private val onItemClick: (NavDrawerItem) -> Unit,
    private val onDrawerOpen: () -> Unit,
    private val onDrawerClose: () -> Unit
) {
    
    /**
     * Unlike the other drawer classes, invoke is not declared operator, so callers must call it by
     * name, as content.invoke(scope).
     */
    @Composable
    fun invoke(scope: ColumnScope) {
        ScrollableList(
            list = items,
            selectedItem = selectedItem,
            gesturesEnabled = gesturesEnabled,
            onItemClick = onItemClick,
            onDrawerOpen = onDrawerOpen,
            onDrawerClose = onDrawerClose
        )
    }
}
