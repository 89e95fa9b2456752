// Stand-in for Compose UI's ImageBitmap (ImageBitmapRef) and its Android form (AndroidImage) wrapping a Bitmap.
package graphics

interface ImageBitmapRef

class AndroidImage(val bitmap: android.graphics.Bitmap) : ImageBitmapRef
