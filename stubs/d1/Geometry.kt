// Stand-in for Compose UI geometry boxes (package d1): Offset (x and y as packed
// floats; e = Unspecified, c = Zero, e(v) and f(v) read x and y, i adds two) and Rect (f(offset) translates it, a() is
// its center).
package d1

import app.ui.helpers.packFloats

data class Offset(@JvmField val a: Long) {
    companion object {
        @JvmField val e: Long = packFloats(Float.NaN, Float.NaN)
        @JvmField val c: Long = packFloats(0f, 0f)
        @JvmStatic fun e(offset: Long): Float = Float.fromBits((offset shr 32).toInt())
        @JvmStatic fun f(offset: Long): Float = Float.fromBits(offset.toInt())
        @JvmStatic fun i(first: Long, second: Long): Long = packFloats(e(first) + e(second), f(first) + f(second))
    }
}

data class Rect(val left: Float, val top: Float, val right: Float, val bottom: Float) {
    fun f(offset: Long): Rect = Rect(left + Offset.e(offset), top + Offset.f(offset), right + Offset.e(offset), bottom + Offset.f(offset))

    /** Its center. */
    fun a(): Long = packFloats((left + right) / 2, (top + bottom) / 2)
}
