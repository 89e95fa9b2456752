// Stand-in for Compose UI's LayoutNode (layout.UiNode), kept minimal: only its depth in the tree; and the TreeSet
// that DepthSortedSet keeps them in (layout.NodeTreeSet).
package layout

import java.util.TreeSet

open class UiNode(val depth: Int)

class NodeTreeSet : TreeSet<UiNode>(
    compareBy<UiNode> { it.depth }.thenBy { System.identityHashCode(it) }
)
