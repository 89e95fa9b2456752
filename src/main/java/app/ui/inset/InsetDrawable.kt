/*
 * Draws an outer shape with an inner component on top, both inside one inset rectangle.
 * Construction sets the inner component's four margins to the inset value, while drawing insets
 * the bounds by this component's own margins converted to pixels.
 */
package app.ui.inset

import shape.ShapeComponent

import draw.DrawContext

import drawing.CanvasDrawContext

public class InsetDrawable(
    outer: ShapeComponent,
    @JvmField val inner: Component, insetSp: Float,
) : Component() {

    @JvmField
    val outer: Component = outer

    /**
     * Applies the same inset value to all four margins of the inner component.
     */
    init {
        inner.margins.dimensions.apply {
            start = insetSp
            top = insetSp
            end = insetSp
            bottom = insetSp
        }
    }

    override fun draw(context: DrawContext, x: Float, y: Float, width: Float, height: Float) {
        // The context must be a CanvasDrawContext, or the cast throws ClassCastException.
        val measureContext = (context as CanvasDrawContext).measureContext
        val rawInset = measureContext.toPixels(margins.dimensions.start)
        val left = x + rawInset
        val top = y + measureContext.toPixels(margins.dimensions.top)
        // The right and bottom edges are taken from width and height minus the margins, so x=10,
        // width=100 and 4px margins give left 14 and right 96.
        val right = width - measureContext.toPixels(margins.dimensions.end)
        val bottom = height - measureContext.toPixels(margins.dimensions.bottom)
        // The outer shape is drawn first so that the inner component paints over it.
        outer.draw(context, left, top, right, bottom)
        inner.draw(context, left, top, right, bottom)
    }
}
