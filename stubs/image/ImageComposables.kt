// Stand-in for an image-loading library's composable (image.ImageComposables.uriImage, library unidentified): an
// Image node of the uri, described by its text, clickable with [onClick].
package image

import androidx.compose.ui.node.Emit

object ImageComposables {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun uriImage(
        modifier: Any?, text: String?, uri: android.net.Uri?, secondaryText: String?, alignment: Any?, options: imaging.ImageOptions?,
        onClick: Any?, composer: Any?, changed: Int, defaults: Int
    ) {
        Emit.node("Image", modifier, contentDescription = text, onClick = onClick as (() -> Unit)?, props = mapOf("uri" to uri))
    }
}
