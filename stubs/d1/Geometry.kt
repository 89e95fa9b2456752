// Stand-in for Compose UI geometry boxes under their minified names (package d1): Offset (c_2: x and y as packed
// floats; e = Unspecified, c = Zero, e(v) and f(v) read x and y, i adds two) and Rect (d_2: f(offset) translates it, a() is
// its center).
package d1

import app.ui.helpers.packFloats

data class c_2(@JvmField val a: Long) {
    companion object {
        @JvmField val e: Long = packFloats(Float.NaN, Float.NaN)
        @JvmField val c: Long = packFloats(0f, 0f)
        @JvmStatic fun e(offset: Long): Float = Float.fromBits((offset shr 32).toInt())
        @JvmStatic fun f(offset: Long): Float = Float.fromBits(offset.toInt())
        @JvmStatic fun i(first: Long, second: Long): Long = packFloats(e(first) + e(second), f(first) + f(second))
    }
}

data class d_2(val left: Float, val top: Float, val right: Float, val bottom: Float) {
    fun f(offset: Long): d_2 = d_2(left + c_2.e(offset), top + c_2.f(offset), right + c_2.e(offset), bottom + c_2.f(offset))

    /** Its center. */
    fun a(): Long = packFloats((left + right) / 2, (top + bottom) / 2)
}
