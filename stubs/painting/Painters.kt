// Stand-in for Compose UI's BitmapPainter (BitmapImagePainter): an image known by its source.
package painting

import androidx.compose.ui.graphics.painter.Painter

class BitmapImagePainter(image: graphics.ImageBitmapRef, srcOffset: Long, srcSize: Long) : Painter(image)
