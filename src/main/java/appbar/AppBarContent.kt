package appbar

import androidx.compose.material3.Icon
import androidx.compose.ui.graphics.vector.ImageVector

/** The contents of top bar action buttons. */
object AppBarContent {
    @JvmField
    val iconContent: Function2<Any?, Any?, Unit> = { _, _ -> Icon(ImageVector("Info"), "Info") }
}
