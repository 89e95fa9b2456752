// Stand-in for Vico's DrawContext implementation over a canvas, with its measure context (dp to pixels at a density).
package drawing

import draw.DrawContext

class CanvasDrawContext(density: Float) : DrawContext {
    class MeasureContext(val density: Float) {
        fun toPixels(dp: Float): Float = dp * density
    }

    val measureContext = MeasureContext(density)
    override val drawn = ArrayList<String>()
}
