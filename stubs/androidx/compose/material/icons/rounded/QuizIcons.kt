// Stand-in for Material icons used by the multi-choice quiz and its saved questions (rounded style).
package androidx.compose.material.icons.rounded

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.icon
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * These names lack Material's Rounded. prefix (Material names this one Rounded.Bookmark), and the
 * vectors carry no paths.
 */
val Icons.Rounded.Bookmark: ImageVector get() = icon("Bookmark")
val Icons.Rounded.BookmarkBorder: ImageVector get() = icon("BookmarkBorder")
val Icons.Rounded.Bookmarks: ImageVector get() = icon("Bookmarks")
val Icons.Rounded.Sort: ImageVector get() = icon("Sort")
val Icons.Rounded.Download: ImageVector get() = icon("Download")
val Icons.Rounded.Reorder: ImageVector get() = icon("Reorder")
val Icons.Rounded.Description: ImageVector get() = icon("Description")
val Icons.Rounded.Deselect: ImageVector get() = icon("Deselect")
val Icons.Rounded.DeleteOutline: ImageVector get() = icon("DeleteOutline")
val Icons.Rounded.PlayArrow: ImageVector get() = icon("PlayArrow")
