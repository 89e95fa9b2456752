// Stand-in for Compose UI's ComposeUiNode.Companion (t1.ComposeUiNode): the node constructor and the setters a
// compiled Layout applies to the node it emits (measure policy, locals, key hash).
package t1

import androidx.compose.runtime.Node

typealias NodeFactory = () -> Node
typealias NodeSetter = Function2<Node, Any?, Unit>
typealias NodeOps = ComposeUiNode

object ComposeUiNode {
    @JvmField val b: NodeFactory = { Node() }
    @JvmField val e: NodeSetter = { _, _ -> }
    @JvmField val f: NodeSetter = { node, policy -> node.measurePolicy = policy; node.kind = policy.toString() }
    @JvmField val i: NodeSetter = { _, _ -> }
    @JvmField val create: NodeFactory = b
    @JvmField val factory: NodeFactory = b
    @JvmField val setLocals: NodeSetter = e
    @JvmField val setPolicy: NodeSetter = f
    @JvmField val setKeyHash: NodeSetter = i
    @JvmField val nodeFactory: NodeFactory = b
    @JvmField val setLocalMap: NodeSetter = e
    @JvmField val setMeasurePolicy: NodeSetter = f
    @JvmField val constructor: NodeFactory = b
    @JvmField val setCompositeKeyHash: NodeSetter = i
    @JvmField val setDensity: NodeSetter = e
    @JvmField val setLayoutDirection: NodeSetter = e
    @JvmField val setViewConfiguration: NodeSetter = e
}
