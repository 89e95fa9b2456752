// Stand-in for Compose UI geometry boxes (package d1): Offset (x and y as packed
// floats; Unspecified, Zero, x(v) and y(v) read x and y, plus adds two) and Rect (translate(offset) moves it, center() is
// its center).
package d1

import app.ui.helpers.packFloats

data class Offset(@JvmField val a: Long) {
    companion object {
        @JvmField val Unspecified: Long = packFloats(Float.NaN, Float.NaN)
        @JvmField val Zero: Long = packFloats(0f, 0f)
        @JvmStatic fun x(offset: Long): Float = Float.fromBits((offset shr 32).toInt())
        @JvmStatic fun y(offset: Long): Float = Float.fromBits(offset.toInt())
        @JvmStatic fun plus(first: Long, second: Long): Long = packFloats(x(first) + x(second), y(first) + y(second))
    }
}

data class Rect(val left: Float, val top: Float, val right: Float, val bottom: Float) {
    fun translate(offset: Long): Rect = Rect(left + Offset.x(offset), top + Offset.y(offset), right + Offset.x(offset), bottom + Offset.y(offset))

    /** Its center. */
    fun center(): Long = packFloats((left + right) / 2, (top + bottom) / 2)
}
