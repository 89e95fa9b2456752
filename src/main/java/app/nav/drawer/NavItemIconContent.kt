/*
 * Draws a navigation item's icon with the string resource item.labelRes as its content
 * description; both kind branches pick the same image.
 */
package app.nav.drawer

import androidx.compose.material3.IconKt
import androidx.compose.runtime.Composable
import app.nav.NavDrawerItem

class NavItemIconContent(
    private val item: NavDrawerItem,
    private val selected: NavDrawerItem,
    private val kind: Int
) {
    @Composable
    fun renderIcon() {
        when (kind) {
            0 -> {
                // The selected item shows icon; others show unselectedIcon, or icon when
                // unselectedIcon is null.
                val icon = if (item == selected) item.icon else item.unselectedIcon ?: item.icon
                IconKt.Icon(
                    imageVector = icon,
                    contentDescription = gi.ComposeAppStatics.stringResource(item.labelRes),
                )
            }

            else -> {
                IconKt.Icon(
                    imageVector = (if (item == selected) item.icon else item.unselectedIcon ?: item.icon),
                    contentDescription = gi.ComposeAppStatics.stringResource(item.labelRes),
                )
            }
        }
    }
}
