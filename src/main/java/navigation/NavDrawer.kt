package navigation

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.vector.ImageVector

/** One row of the navigation drawer: a section header or a destination. */
sealed interface NavDrawerEntry {
    /** The label, a string resource. */
    val text: Int
}

data class NavDrawerHeader(override val text: Int) : NavDrawerEntry

/**
 * A destination of the drawer, bar and rail: its label, icons, the direction it navigates to and
 * an optional badge count.
 */
data class NavDrawerItem(
    override val text: Int,
    val selectedIcon: ImageVector,
    val unselectedIcon: ImageVector,
    val args: gg.Direction,
    val badge: State<Int>? = null
) : NavDrawerEntry {
    val icon: ImageVector get() = selectedIcon
    val labelRes: Int get() = text
}
