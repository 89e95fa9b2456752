// Stand-in for a cached Material icon getter (app.ui.helpers2.IconCache): the rounded play icon.
package app.ui.helpers2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.PlayArrow
import androidx.compose.ui.graphics.vector.ImageVector

object IconCache {
    @JvmStatic
    fun playIcon(): ImageVector = Icons.Rounded.PlayArrow
}
