// Stand-in for Compose UI's ComposeUiNode.Companion (minified name t1.m_2): the node constructor and the setters a
// compiled Layout applies to the node it emits (measure policy, locals, key hash).
package t1

import androidx.compose.runtime.Node

typealias l_2 = () -> Node
typealias k_2 = Function2<Node, Any?, Unit>
typealias NodeOps = m_2

object m_2 {
    @JvmField val b: l_2 = { Node() }
    @JvmField val e: k_2 = { _, _ -> }
    @JvmField val f: k_2 = { node, policy -> node.measurePolicy = policy; node.kind = policy.toString() }
    @JvmField val i: k_2 = { _, _ -> }
    @JvmField val create: l_2 = b
    @JvmField val factory: l_2 = b
    @JvmField val setLocals: k_2 = e
    @JvmField val setPolicy: k_2 = f
    @JvmField val setKeyHash: k_2 = i
    @JvmField val nodeFactory: l_2 = b
    @JvmField val setLocalMap: k_2 = e
    @JvmField val setMeasurePolicy: k_2 = f
    @JvmField val constructor: l_2 = b
    @JvmField val setCompositeKeyHash: k_2 = i
    @JvmField val setDensity: k_2 = e
    @JvmField val setLayoutDirection: k_2 = e
    @JvmField val setViewConfiguration: k_2 = e
}
