// Stand-in for Compose UI graphics' TransformOriginKt (minified name androidx.compose.ui.graphics.a): i = TransformOrigin(x, y), r = Color.toArgb.
package androidx.compose.ui.graphics

object a {
    /** Color.toArgb. */
    @JvmStatic fun r(color: Long): Int = color.toInt()

    @JvmStatic fun i(pivotFractionX: Float, pivotFractionY: Float): Long = graphics.TransformOrigin.pack(pivotFractionX, pivotFractionY)
}
