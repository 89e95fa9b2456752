// Stand-in for Vico's Insets: the room, in pixels, that the chart's parts take at each side.
package range

class AxisRange(var start: Float = 0f, var top: Float = 0f, var end: Float = 0f, var bottom: Float = 0f) {
    fun clear() = set(0f, 0f, 0f, 0f)

    fun set(start: Float, top: Float, end: Float, bottom: Float) {
        this.start = start; this.top = top; this.end = end; this.bottom = bottom
    }

    /** Keeps, at each side, the greater of this room and [other]'s. */
    fun setValuesIfGreater(other: AxisRange) =
        set(maxOf(start, other.start), maxOf(top, other.top), maxOf(end, other.end), maxOf(bottom, other.bottom))
}
