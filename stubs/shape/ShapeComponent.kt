// Stand-in for Vico's ShapeComponent: a shape filled with a colour, drawn as a rectangle between its edges less its
// margins.
package shape

import app.ui.inset.Component
import draw.DrawContext

open class ShapeComponent(val color: Int) : Component() {
    override fun draw(context: DrawContext, x: Float, y: Float, width: Float, height: Float) {
        val px = (context as drawing.CanvasDrawContext).measureContext
        val m = margins.dimensions
        context.drawn.add("rect(#${Integer.toHexString(color)}, ${x + px.toPixels(m.start)}, ${y + px.toPixels(m.top)}, " +
            "${width - px.toPixels(m.end)}, ${height - px.toPixels(m.bottom)})")
    }
}
