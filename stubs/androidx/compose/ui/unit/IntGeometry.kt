// Stand-in for Compose UI's IntSize (width and height packed in a Long) and IntRect.
package androidx.compose.ui.unit

class IntSize(val packedValue: Long) {
    companion object {
        val Zero = IntSize(0L)
    }
}

data class IntRect(val left: Int, val top: Int, val right: Int, val bottom: Int)
