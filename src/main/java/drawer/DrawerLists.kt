/*
 * Composable helpers for the navigation drawer. They provide a section header padded by the
 * theme's large spacing and two list entry points, both of which delegate to UiUtils.ItemsList.
 * They also hold the drawer button's menu-icon content as a shared field.
 */
package drawer

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.helpers2.UiUtils
import navigation.NavDrawerEntry
import navigation.NavDrawerItem
import theme.spacing

/** A section header of the drawer. */
@Composable
fun HeaderItem(text: String) {
    Text(
        text = text,
        modifier = Modifier.padding(horizontal = spacing.large),
        style = MaterialTheme.typography.titleSmall
    )
}

/**
 * Forwards every argument unchanged and in the same order. nav and drawerOpen fill the second and
 * fifth positions of UiUtils.ItemsList.
 */
@Composable
fun ItemsList(
    modifier: Modifier = Modifier,
    nav: Boolean,
    list: List<NavDrawerEntry>,
    selectedItem: NavDrawerItem?,
    drawerOpen: Boolean,
    onItemClick: (NavDrawerItem) -> Unit,
    onClose: () -> Unit,
    onOpen: () -> Unit
) = UiUtils.ItemsList(modifier, nav, list, selectedItem, drawerOpen, onItemClick, onClose, onOpen)

/**
 * Uses the default Modifier, puts gesturesEnabled in the nav position and fixes drawerOpen at
 * false. The callbacks are reordered, so onDrawerClose fills the close slot and onDrawerOpen the
 * open slot.
 */
@Composable
fun ScrollableList(
    list: List<NavDrawerEntry>,
    selectedItem: NavDrawerItem?,
    gesturesEnabled: Boolean,
    onItemClick: (NavDrawerItem) -> Unit,
    onDrawerOpen: () -> Unit,
    onDrawerClose: () -> Unit
) = UiUtils.ItemsList(Modifier, gesturesEnabled, list, selectedItem, false, onItemClick, onDrawerClose, onDrawerOpen)

object DrawerSingletons {
    /** The drawer button's content: the menu icon. */
    @JvmField val buttonContent: (o0.Composer, Int) -> Unit = app.nav.drawer.OpenMenuIconLambda.MENU_ICON
}
