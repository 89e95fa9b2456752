// Stand-in helpers shared by the emitting composables: each adds one node to the tree of the current composer.
package androidx.compose.ui.node

import androidx.compose.runtime.Node
import androidx.compose.runtime.currentComposer

object Emit {
    /** Adds a node of [kind]; [content] runs with it as the parent. */
    fun node(
        kind: String,
        modifier: Any? = null,
        text: String? = null,
        contentDescription: String? = null,
        onClick: (() -> Unit)? = null,
        props: Map<String, Any?> = emptyMap(),
        content: (() -> Unit)? = null
    ): Node {
        val node = Node(kind)
        node.modifier = modifier
        node.text = text
        node.contentDescription = contentDescription ?: androidx.compose.ui.semantics.contentDescriptionOf(modifier)
        node.onClick = onClick
        node.props.putAll(props)
        return currentComposer.emit(node, content)
    }
}
