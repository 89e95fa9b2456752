// Stand-in for Compose foundation's ContentInViewNode (u.ContentInViewNode): its viewport size (a packed IntSize)
// and the offset that brings a rectangle into the viewport.
package u

class ContentInViewNode(@JvmField val viewportSize: Long) {
    fun relocationOffset(size: Long, rect: d1.Rect): Long = k9.ComposeStatics.Offset(
        offset(rect.left, rect.right, (size shr 32).toFloat()),
        offset(rect.top, rect.bottom, size.toInt().toFloat())
    )

    private fun offset(leading: Float, trailing: Float, size: Float): Float = when {
        leading >= 0 && trailing <= size -> 0f
        leading < 0 -> leading
        else -> trailing - size
    }
}
