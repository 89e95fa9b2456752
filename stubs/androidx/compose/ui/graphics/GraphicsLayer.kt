// Stand-in for Compose UI's graphicsLayer modifier: its blocks are kept on the node and run on a layer scope when the
// layer's values are read.
package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier

typealias GraphicsLayerScope = graphics.GraphicsLayerScope

class GraphicsLayerElement(private vararg val blocks: Function1<Any?, Any?>) : Modifier.Element {
    /** The animation specs behind the layer's values, when an animation made it. */
    var specs: List<Any?> = emptyList()

    fun layer(): GraphicsLayerScope = GraphicsLayerScope().also { scope -> blocks.forEach { it(scope) } }

    override fun toString(): String = "graphicsLayer(${layer()})"
}

fun Modifier.graphicsLayer(block: GraphicsLayerScope.() -> Unit): Modifier =
    then(GraphicsLayerElement({ scope: Any? -> (scope as GraphicsLayerScope).block() }))
