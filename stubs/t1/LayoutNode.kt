// Stand-in for Compose UI's layout node internals (package t1), as far as the merged
// layoutChildren and draw lambdas touch them: the layout node (LayoutNode) and its children vector, the measure (MeasurePassDelegate) and
// lookahead (LookaheadPassDelegate) pass delegates with their place orders, the usage enum (UsageByParent), the layout states (LayoutState), the
// coordinators (DrawingCoordinator, NodeCoordinator) and the canvas (e1.Canvas).
package t1

/** MutableVector: the backing array (content) and the size. */
class Vector(@JvmField val content: Array<Any?>, @JvmField val size: Int)

enum class UsageByParent { InMeasureBlock, InLayoutBlock, NotUsed }

object LayoutState {
    @JvmField val LookaheadLayingOut = "LookaheadLayingOut"
    @JvmField val Idle = "Idle"
    @JvmField val LayingOut = "LayingOut"
}

/** A placeable's outer coordinator: measureResult() gives the placement scope whose placeChildren() places the children. */
open class NodeCoordinator {
    var placed = false
    fun measureResult(): NodeCoordinator = this
    fun placeChildren() {
        placed = true
    }
}

class DrawingCoordinator : NodeCoordinator() {
    var drawnOn: Any? = null
    fun draw(canvas: e1.Canvas) {
        drawnOn = canvas
    }
}

/** The node's children and its layout state. */
class NodeState(@JvmField val layoutNode: LayoutNode) {
    @JvmField var nextChildLookaheadPlaceOrder = 0
    @JvmField var nextChildPlaceOrder = 0
}

/** The pass delegates of a child: measure and lookahead (when in a lookahead scope). */
class LayoutDelegate(node: LayoutNode) {
    @JvmField val measurePassDelegate = MeasurePassDelegate(node)
    @JvmField var lookaheadPassDelegate: LookaheadPassDelegate? = null
}

class NodeChain {
    @JvmField val innerCoordinator = NodeCoordinator()
}

class LayoutNode {
    @JvmField val children = ArrayList<LayoutNode>()
    @JvmField val layoutDelegate = LayoutDelegate(this)
    @JvmField val nodes = NodeChain()
    var layoutRequests = 0

    fun childVector(): Vector = Vector(children.toTypedArray(), children.size)
    fun placeOrder(): Int = layoutDelegate.measurePassDelegate.placeOrder
    fun onZSortedChildrenInvalidated() {
        layoutRequests++
    }
    fun invalidateLayer() {
        layoutRequests++
    }
}

/** MeasurePassDelegate: its previous and current place order, and how its parent used it. */
class MeasurePassDelegate(node: LayoutNode) {
    @JvmField val nodeState = NodeState(node)
    @JvmField var previousPlaceOrder = Int.MAX_VALUE
    @JvmField var placeOrder = Int.MAX_VALUE
    @JvmField var measuredByParent = UsageByParent.NotUsed
    var state: Any? = null
    fun setLayoutState(layoutState: Any?) {
        state = layoutState
    }
    fun markNodeAndSubtreeAsNotPlaced() {
        previousPlaceOrder = Int.MAX_VALUE
    }
}

/** LookaheadPassDelegate, the same for the lookahead pass. */
class LookaheadPassDelegate(node: LayoutNode) {
    @JvmField val nodeState = NodeState(node)
    @JvmField var previousPlaceOrder = Int.MAX_VALUE
    @JvmField var placeOrder = Int.MAX_VALUE
    @JvmField var measuredByParent = UsageByParent.NotUsed
    var state: Any? = null
    fun setLayoutState(layoutState: Any?) {
        state = layoutState
    }
    fun markNodeAndSubtreeAsNotPlaced() {
        previousPlaceOrder = Int.MAX_VALUE
    }
}
