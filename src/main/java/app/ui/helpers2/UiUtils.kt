package app.ui.helpers2

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.nav.drawer.NavDrawerLazyList
import navigation.NavDrawerEntry
import navigation.NavDrawerItem

object UiUtils {
    /**
     * The drawer's list: the sign-in header when [showHeader] is set, then one row per entry.
     * [onOpen] starts the sign-in, [onClose] dismisses the header.
     */
    @Composable
    fun ItemsList(
        modifier: Modifier,
        nav: Boolean,
        list: List<NavDrawerEntry>,
        selectedItem: NavDrawerItem?,
        showHeader: Boolean,
        onItemClick: (NavDrawerItem) -> Unit,
        onClose: () -> Unit,
        onOpen: () -> Unit
    ) {
        LazyColumn(modifier = modifier) {
            NavDrawerLazyList(showHeader, list, onOpen, onClose, selectedItem, onItemClick)(this)
        }
    }
}
