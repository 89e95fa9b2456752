// Stand-in for Vico's Component (the base of InsetDrawable): a drawable piece with margins in dp, drawn between its
// left, top, right and bottom edges.
package app.ui.inset

import draw.DrawContext

/** MutableDimensions: start, top, end and bottom, in dp. */
class Dimensions(var start: Float = 0f, var top: Float = 0f, var end: Float = 0f, var bottom: Float = 0f)

class Margins {
    val dimensions = Dimensions()
}

abstract class Component {
    val margins = Margins()

    abstract fun draw(context: DrawContext, x: Float, y: Float, width: Float, height: Float)
}
