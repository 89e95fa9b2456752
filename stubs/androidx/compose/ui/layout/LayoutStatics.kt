// Stand-in for Compose UI's layout statics, merged into one class: materializerOf(modifier) gives the
// content lambda that puts the modifier on the node being emitted; layout, layoutId, onGloballyPositioned, onSizeChanged
// and SubcomposeLayout.
package androidx.compose.ui.layout

import androidx.compose.runtime.Composer

object LayoutStatics {
    /** Modifier.layoutId. */
    @JvmStatic
    fun layoutId(modifier: Any?, layoutId: Any?): androidx.compose.ui.Modifier =
        ((modifier as? androidx.compose.ui.Modifier) ?: androidx.compose.ui.Modifier).then(androidx.compose.ui.NamedModifier("layoutId", listOf(layoutId)))

    /** Modifier.onSizeChanged: the callback is kept on the node. */
    @JvmStatic
    fun onSizeChanged(modifier: Any?, onSizeChanged: Function1<*, *>): androidx.compose.ui.Modifier =
        ((modifier as? androidx.compose.ui.Modifier) ?: androidx.compose.ui.Modifier).then(androidx.compose.ui.NamedModifier("onSizeChanged", listOf(onSizeChanged)))

    /** Modifier.layout. */
    @JvmStatic
    fun layout(modifier: Any?, measure: Any): androidx.compose.ui.Modifier =
        ((modifier as? androidx.compose.ui.Modifier) ?: androidx.compose.ui.Modifier).layout(measure)

    /** onGloballyPositioned: the callback is kept on the node. */
    @JvmStatic
    fun onGloballyPositioned(modifier: Any?, onPositioned: Function1<Nothing, Unit>): androidx.compose.ui.Modifier =
        ((modifier as? androidx.compose.ui.Modifier) ?: androidx.compose.ui.Modifier).then(androidx.compose.ui.NamedModifier("onGloballyPositioned", listOf(onPositioned)))

    /** SubcomposeLayout: a node whose content its measure block composes as it measures, then places. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun SubcomposeLayout(state: Any?, modifier: Any?, measure: Any?, composer: Any?, changed: Int, defaults: Int) {
        val c = composer as Composer
        androidx.compose.ui.node.Emit.node("SubcomposeLayout", modifier) {
            val block = measure as Function2<Any?, Any?, Any?>
            val density = c.consume(androidx.compose.ui.platform.LocalDensity).density
            val scope = if (block is lazylayout.MeasureLambda) lazylayout.LazyLayoutMeasureScope(block.factory, c.currentNode, c)
                else layout.SubcomposeMeasureScope(density)
            val result = block(scope, n2.Constraints(app.helpers.IntrinsicConstraints.pack(0, 0xFFFF, 0, 0xFFFF))) as app.layout.MeasureResult
            result.placement()
        }
    }

    /** materializerOf: the content lambda that puts the modifier on the node being emitted. */
    @JvmStatic
    fun materializerOf(modifier: Any?): v0.ComposableLambdaImpl = v0.ComposableLambdaImpl(0, false, { _: Any?, composer: Any?, _: Any? ->
        (composer as Composer).currentNode.modifier = modifier
    })
}

