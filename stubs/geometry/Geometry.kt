// Stand-in for Compose UI geometry helpers under the names the lazy and animation files use (package geometry):
// IntOffset copy and equality (Bits), the Offset box (OffsetValue) and IntSize packing.
package geometry

object Bits {
    /** IntOffset.copy$default: bit 1 keeps x, bit 2 keeps y. */
    @JvmStatic
    fun copy(offset: Long, x: Int, y: Int, defaults: Int): Long =
        util.IntPacking.pack(if (defaults and 1 != 0) (offset shr 32).toInt() else x, if (defaults and 2 != 0) offset.toInt() else y)

    @JvmStatic fun isEqual(a: Long, b: Long): Boolean = a == b
}

object SizeHelpers {
    @JvmStatic fun pack(width: Int, height: Int): Long = util.IntPacking.pack(width, height)
}

/** The Offset box: x and y as two packed floats. */
data class OffsetValue(@JvmField val packedValue: Long) {
    companion object {
        @JvmStatic fun getX(packed: Long): Float = Float.fromBits((packed shr 32).toInt())
        @JvmStatic fun getY(packed: Long): Float = Float.fromBits(packed.toInt())
        @JvmStatic fun pack(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
    }
}
