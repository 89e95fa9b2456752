// Stand-in for Compose UI's ContentDrawScope (t1.ContentDrawScope): records what a draw block draws, the content
// (drawContent) and rectangles, for a node of a size.
package t1

class ContentDrawScope(val width: Float, val height: Float) {
    val drawn = ArrayList<String>()

    fun drawContent() {
        drawn.add("content")
    }

    fun drawRect(brush: e1.SolidColor, topLeft: Long, size: Long, alpha: Float, style: Any?) {
        drawn.add("rect(${brush.color}, ${geometry.OffsetValue.getX(topLeft)},${geometry.OffsetValue.getY(topLeft)} " +
            "${geometry.OffsetValue.getX(size)}x${geometry.OffsetValue.getY(size)}, $style)")
    }
}
