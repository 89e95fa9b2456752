// Stand-in for Compose UI's unit types (package n2): Density, LayoutDirection, IntSize, IntOffset and Constraints, each
// a box over its packed value.
package n2

typealias Density = androidx.compose.ui.unit.Density
typealias LayoutDirection = androidx.compose.ui.unit.LayoutDirection
typealias IntSize = unit.IntSize

/** IntOffset: x in the high 32 bits, y in the low 32 bits. */
data class IntOffset(@JvmField val packedValue: Long) {
    override fun toString(): String = "IntOffset(${packedValue shr 32}, ${packedValue.toInt()})"
}

/** Constraints, packed as app.helpers.IntConstraints packs them (16 bits each, 0xFFFF unbounded). */
data class Constraints(@JvmField val value: Long) {
    companion object {
        private val c = app.helpers.IntrinsicConstraints

        @JvmStatic fun minWidth(constraints: Long): Int = c.minWidth(constraints)
        @JvmStatic fun maxWidth(constraints: Long): Int = c.maxWidth(constraints)
        @JvmStatic fun minHeight(constraints: Long): Int = c.minHeight(constraints)
        @JvmStatic fun maxHeight(constraints: Long): Int = c.maxHeight(constraints)

        /** Constraints.copy: the sizes whose bit (1, 2, 4, 8) is set in [defaults] keep their value. */
        @JvmStatic
        fun copy(constraints: Long, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, defaults: Int): Long = c.pack(
            if (defaults and 1 != 0) minWidth(constraints) else minWidth,
            if (defaults and 2 != 0) maxWidth(constraints) else maxWidth,
            if (defaults and 4 != 0) minHeight(constraints) else minHeight,
            if (defaults and 8 != 0) maxHeight(constraints) else maxHeight
        )
    }
}
