/*
 * Renders the single drawer entry at a given index. A header becomes header text followed by
 * spacing, and a navigation item becomes a Material 3 drawer item whose selected state, icon and
 * badge follow the current selection. The lazy list builds one instance per row and calls it with
 * that row's scope and index.
 */
package app.nav.drawer

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationDrawerItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import drawer.HeaderItem
import navigation.NavDrawerEntry
import navigation.NavDrawerHeader
import navigation.NavDrawerItem
import resources.resolveText
import theme.spacing

internal class NavDrawerItemList(
    private val items: List<NavDrawerEntry>,
    private val navItems: List<NavDrawerEntry>,
    private val selectedItem: NavDrawerItem?,
    private val onItemClick: (NavDrawerItem) -> Unit,
) {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index must be valid for items. The header spacing check reads navItems instead, and
        // getOrNull makes index 0, whose previous index is -1, skip that spacer.
        val item = items[index]
        val text = resolveText(item.text)
        when (item) {
            is NavDrawerHeader -> {
                // Extra space when a navigation item comes right before this header
                if (navItems.getOrNull(index - 1) is NavDrawerItem) Spacer(
                    modifier = Modifier.height(spacing.medium)
                )

                HeaderItem(text = text)

                Spacer(
                    modifier = Modifier.height(spacing.medium)
                )
            }

            is NavDrawerItem -> {
                // Copying badge to a local lets the null check smart-cast it for the value read.
                val badge = item.badge
                NavigationDrawerItem(
                    label = { Text(text = text) },
                    selected = item == selectedItem,
                    onClick = { onItemClick(item) },
                    icon = {
                        Icon(
                            imageVector = if (item == selectedItem) item.selectedIcon else item.unselectedIcon,
                            contentDescription = text
                        )
                    },
                    // The badge is only shown for a positive count
                    badge = if (badge != null && badge.value > 0) {
                        { Text(text = badge.value.toString()) }
                    } else null
                )
            }
        }
    }
}
