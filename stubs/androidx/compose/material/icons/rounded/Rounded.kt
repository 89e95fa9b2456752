// Stand-in for Material's rounded icons used by the app.
package androidx.compose.material.icons.rounded

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.icon
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Each icon is whatever icon() returns for its name, where Material builds the vector from path
 * data.
 */
val Icons.Rounded.ChevronLeft: ImageVector get() = icon("ChevronLeft")
val Icons.Rounded.ChevronRight: ImageVector get() = icon("ChevronRight")
val Icons.Rounded.Close: ImageVector get() = icon("Close")
val Icons.Rounded.Quiz: ImageVector get() = icon("Quiz")
val Icons.Rounded.Password: ImageVector get() = icon("Password")
val Icons.Rounded.CompareArrows: ImageVector get() = icon("CompareArrows")
val Icons.Rounded.CalendarToday: ImageVector get() = icon("CalendarToday")
val Icons.Rounded.Grid4x4: ImageVector get() = icon("Grid4x4")
val Icons.Rounded.Person: ImageVector get() = icon("Person")
val Icons.Rounded.Settings: ImageVector get() = icon("Settings")
val Icons.Rounded.MoreVert: ImageVector get() = icon("MoreVert")
val Icons.Rounded.ArrowBack: ImageVector get() = icon("ArrowBack")
