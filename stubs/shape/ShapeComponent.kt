// Stand-in for Vico's ShapeComponent: a shape filled with a colour, drawn as a rectangle between its edges.
package shape

import app.ui.inset.Component
import draw.DrawContext

class ShapeComponent(val color: Int) : Component() {
    override fun draw(context: DrawContext, x: Float, y: Float, width: Float, height: Float) {
        context.drawn.add("rect(#${Integer.toHexString(color)}, $x, $y, $width, $height)")
    }
}
