// Stand-in for Compose UI's DepthSortedSet (collections.NodeSet) over a TreeSet of layout nodes (layout.NodeTreeSet),
// shallowest first.
package collections

import layout.NodeTreeSet
import layout.UiNode

class NodeSet {
    val set = NodeTreeSet()

    fun add(node: UiNode) = set.add(node)
    fun contains(node: UiNode) = set.contains(node)
    fun remove(node: UiNode) = set.remove(node)
}

/** grpc-okhttp's header list: names and values in turn. */
class PairList(capacity: Int) {
    val entries = ArrayList<String>(capacity)
}
