// Stand-in for Compose UI's drawing under minified names (package g1): the stroke style and drawRect with its
// default mask (f_2.drawRect), recorded by the draw scope.
package g1

/** Stroke(width). */
data class Stroke(val width: Float)

object f_2 {
    /** drawRect(brush, topLeft, size, alpha, style); bit 8 defaults the alpha to 1. */
    @JvmStatic
    fun drawRect(scope: t1.ContentDrawScope, brush: e1.SolidColor, topLeft: Long, size: Long, alpha: Float, style: Stroke, defaults: Int) =
        scope.drawRect(brush, topLeft, size, if (defaults and 8 != 0) 1f else alpha, style)
}
