// Stand-in for Compose UI's Density: pixels per dp and the font scale.
package androidx.compose.ui.unit

interface Density {
    val density: Float
    val fontScale: Float

    fun Dp.toPx(): Float = value * density
    fun Dp.roundToPx(): Int = Math.round(value * density)
    fun Int.toDp(): Dp = Dp(this / density)
    fun toDp(px: Int): Float = px / density
}

data class DensityImpl(override val density: Float, override val fontScale: Float = 1f) : Density

fun Density(density: Float, fontScale: Float = 1f): Density = DensityImpl(density, fontScale)
