/*
 * Fills a LazyListScope with a leading spacer, an optional header wired to the open and close
 * callbacks, and then one row per drawer entry.
 */
package app.nav.drawer

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import navigation.NavDrawerEntry
import navigation.NavDrawerItem

internal class NavDrawerLazyList(
    private val showHeader: Boolean,
    private val items: List<NavDrawerEntry>,
    private val onOpen: () -> Unit,
    private val onClose: () -> Unit,
    private val selectedItem: NavDrawerItem?,
    private val onItemClick: (NavDrawerItem) -> Unit
) {
    operator fun invoke(scope: LazyListScope) {
        scope.item { spacerItem() }
        if (showHeader) {
            scope.item { DrawerHeader(onOpen = onOpen, onClose = onClose) }
        }

        scope.itemsIndexed(
            items = items,
            itemContent = { index, _ -> NavDrawerItemList(items, items, selectedItem, onItemClick)(this, index) },
        )
    }
}
