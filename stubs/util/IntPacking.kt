// Stand-in for Compose UI's IntSize/IntOffset packing under the names the files use (util, packing, geometry, r5, compose).
package util

object IntPacking {
    /** [first] in the high 32 bits, [second] in the low 32 bits. */
    @JvmStatic
    fun pack(first: Int, second: Int): Long = (first.toLong() shl 32) or (second.toLong() and 0xffffffffL)
}
