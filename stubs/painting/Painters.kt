// Stand-in for Compose UI's Painter (UiPainter) and BitmapPainter (BitmapImagePainter): an image known by its source.
package painting

typealias UiPainter = androidx.compose.ui.graphics.painter.Painter

class BitmapImagePainter(image: graphics.ImageBitmapRef, srcOffset: Long, srcSize: Long) : UiPainter(image)
