/*
 * Draws the node's own content, then a rectangle over it using the brush, position, size and
 * stroke fixed at construction; each call returns Unit.
 */
package app.ui.lambdas

import kotlin.Unit
import kotlin.jvm.functions.Function1

class DrawBackgroundLambda(
    private val brush: e1.SolidColor,
    private val topLeft: Long,
    private val size: Long,
    private val style: g1.Stroke,
) : Function1<Any, Any> {

    override fun invoke(value: Any): Any {
        val scope = value as t1.ContentDrawScope
        // scope.drawContent runs before g1.f_2.drawRect on every call. Keep this order.
        scope.drawContent()
        g1.f_2.drawRect(scope, brush, topLeft, size, 0.0f, style, 104)
        return Unit
    }
}
