// Stand-in for Material's outlined icons used by the app.
package androidx.compose.material.icons.outlined

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.icon
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Each icon is only a named ImageVector with no path data, unlike Material's drawn vectors.
 */
val Icons.Outlined.Quiz: ImageVector get() = icon("Outlined.Quiz")
val Icons.Outlined.Password: ImageVector get() = icon("Outlined.Password")
val Icons.Outlined.CompareArrows: ImageVector get() = icon("Outlined.CompareArrows")
val Icons.Outlined.CalendarToday: ImageVector get() = icon("Outlined.CalendarToday")
val Icons.Outlined.Grid4x4: ImageVector get() = icon("Outlined.Grid4x4")
val Icons.Outlined.Person: ImageVector get() = icon("Outlined.Person")
val Icons.Outlined.Settings: ImageVector get() = icon("Outlined.Settings")
