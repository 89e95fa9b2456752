// Stand-in for an R8 grab-bag of statics (app.messages.NavArgUtils): here the cache of the built email icon.
package app.messages

import androidx.compose.ui.graphics.vector.ImageVector

object NavArgUtils {
    @JvmStatic
    var emailIcon: ImageVector? = null
}
