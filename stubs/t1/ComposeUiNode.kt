// Stand-in for Compose UI's ComposeUiNode.Companion (t1.ComposeUiNode): the node constructor and the setters a
// compiled Layout applies to the node it emits (measure policy, locals, key hash).
package t1

import androidx.compose.runtime.Node

typealias NodeFactory = () -> Node
typealias NodeSetter = Function2<Node, Any?, Unit>
typealias NodeOps = ComposeUiNode

object ComposeUiNode {
    @JvmField val constructor: NodeFactory = { Node() }
    @JvmField val setLocalMap: NodeSetter = { _, _ -> }
    @JvmField val setMeasurePolicy: NodeSetter = { node, policy -> node.measurePolicy = policy; node.kind = policy.toString() }
    @JvmField val setCompositeKeyHash: NodeSetter = { _, _ -> }
    @JvmField val setDensity: NodeSetter = setLocalMap
    @JvmField val setLayoutDirection: NodeSetter = setLocalMap
    @JvmField val setViewConfiguration: NodeSetter = setLocalMap
}
