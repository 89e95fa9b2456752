// Stand-in for Compose UI graphics' TransformOrigin under its public name: the graphics.TransformOrigin box.
package androidx.compose.ui.graphics

typealias TransformOrigin = graphics.TransformOrigin

fun TransformOrigin(pivotFractionX: Float, pivotFractionY: Float): TransformOrigin =
    graphics.TransformOrigin(graphics.TransformOrigin.pack(pivotFractionX, pivotFractionY))
