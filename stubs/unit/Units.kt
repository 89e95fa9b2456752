// Stand-in for Compose UI's IntSize box (width in the high 32 bits, height in the low) and the unit names the animation
// files use for Density and LayoutDirection.
package unit

typealias DensityScope = androidx.compose.ui.unit.Density
typealias LayoutDirection = androidx.compose.ui.unit.LayoutDirection

data class IntSize(@JvmField val packedValue: Long) {
    val a: Long get() = packedValue
    val width: Int get() = (packedValue shr 32).toInt()
    val height: Int get() = packedValue.toInt()
    override fun toString(): String = "${width}x$height"

    companion object {
        @JvmField val defaults: Any? = null
        @JvmField val Zero = IntSize(0L)

        /** Equality of two packed sizes. */
        @JvmStatic fun a(first: Long, second: Long): Boolean = first == second
    }
}
