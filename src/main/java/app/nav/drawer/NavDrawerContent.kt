package app.nav.drawer

import androidx.compose.runtime.Composable
import app.quiz.compose.NavDrawerContainerScope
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
    
    @Composable
    fun invoke(scope: NavDrawerContainerScope) {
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
