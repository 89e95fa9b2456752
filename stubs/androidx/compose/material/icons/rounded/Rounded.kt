// Stand-in for Material's rounded icons used by the app.
package androidx.compose.material.icons.rounded

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.icon
import androidx.compose.ui.graphics.vector.ImageVector

val Icons.Rounded.ChevronLeft: ImageVector get() = icon("ChevronLeft")
val Icons.Rounded.ChevronRight: ImageVector get() = icon("ChevronRight")
val Icons.Rounded.Close: ImageVector get() = icon("Close")
