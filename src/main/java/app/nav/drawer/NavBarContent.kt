/*
 * Emits one navigation entry per item in list order, marking as selected each entry equal to
 * selectedItem. Each entry gets a NavItemSelectAction as its click and a NavItemIconContent as its
 * icon, both built from that entry's item. The two overloads serve row and column containers and
 * branch on kind the same way.
 */
package app.nav.drawer

import androidx.compose.material3.NavigationRailKt
import androidx.compose.material3.NavigationBarKt
import androidx.compose.runtime.Composable
import app.nav.NavDrawerItem
import q4.NavController
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope

/**
 * Kind 0 fills a navigation bar row; any other kind fills a navigation rail column.
 */
class NavBarContent(
    private val items: List<NavDrawerItem>,
    private val selectedItem: NavDrawerItem,
    private val navController: NavController,
    private val kind: Int
) {
    @Composable
    fun RowScope.invoke() {
        // Selection compares with ==, so duplicate items equal to selectedItem would all show as
        // selected, and an empty items list emits nothing.
        when (kind) {
            0 -> {
                for (it in items) {
                    // Bar items pair a kind-0 action (route plus q4.BarItemNavOptions options) with kind-0
                    // icons.
                    NavigationBarKt.NavigationBarItem(

                        selected = it == selectedItem,
                        onClick = NavItemSelectAction(
                            kind = 0,
                            navController = navController,
                            item = it
                        ),
                        icon = { NavItemIconContent(it, selectedItem, 0).renderIcon() }
                    )
                }

            }
            else -> {
                for (item in items) {
                    // Rail entries always pass kind 1 to their action and icon, whatever non-zero
                    // kind this instance holds; kind 1 navigates through NavArgUtils.navigateTo
                    // instead of the bar route.
                    NavigationRailKt.NavigationRailItem(
                        selected = item == selectedItem,
                        onClick = NavItemSelectAction(navController, item, 1),
                        icon = { NavItemIconContent(item, selectedItem, 1).renderIcon() }
                    )
                }
            }
        }
    }

    @Composable
    fun ColumnScope.invoke() {
        // Kind 0 delegates to the RowScope form.
        when (kind) {
            0 -> {
                (this as RowScope).invoke()
            }
            else -> {
                // This repeats the rail branch of the RowScope form, so both must change together.
                for (item in items) {
                    NavigationRailKt.NavigationRailItem(
                        selected = item == selectedItem,
                        onClick = NavItemSelectAction(navController, item, 1),
                        icon = {
                            NavItemIconContent(item, selectedItem, 1).renderIcon()
                        }
                    )
                }
            }
        }
    }
}
