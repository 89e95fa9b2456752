// Stand-in for Compose UI graphics' TransformOriginKt (minified name androidx.compose.ui.graphics.a): i = TransformOrigin(x, y).
package androidx.compose.ui.graphics

object a {
    @JvmStatic fun i(pivotFractionX: Float, pivotFractionY: Float): Long = graphics.TransformOrigin.pack(pivotFractionX, pivotFractionY)
}
