// Stand-in for Compose UI's layout node internals (package t1), as far as the merged
// layoutChildren and draw lambdas touch them: the layout node (LayoutNode) and its children vector, the measure (MeasurePassDelegate) and
// lookahead (LookaheadPassDelegate) pass delegates with their place orders, the usage enum (UsageByParent), the layout states (LayoutState), the
// coordinators (DrawingCoordinator, NodeCoordinator) and the canvas (e1.Canvas).
package t1

/** MutableVector: the size (c) and the backing array (a). */
class Vector(@JvmField val a: Array<Any?>, @JvmField val c: Int)

enum class UsageByParent { InMeasureBlock, InLayoutBlock, NotUsed }

object LayoutState {
    @JvmField val d = "LookaheadLayingOut"
    @JvmField val e = "Idle"
    @JvmField val n = "LayingOut"
    @JvmField val o = "Idle"
}

/** A placeable's outer coordinator: i0() gives the placement scope whose f() places the children. */
open class NodeCoordinator {
    var placed = false
    fun i0(): NodeCoordinator = this
    fun f() {
        placed = true
    }
}

class DrawingCoordinator : NodeCoordinator() {
    var drawnOn: Any? = null
    fun t0(canvas: e1.Canvas) {
        drawnOn = canvas
    }
}

/** The node's children and its layout state. */
class NodeState(@JvmField val a: LayoutNode) {
    @JvmField var i = 0
    @JvmField var j = 0
}

/** The pass delegates of a child: measure (n) and lookahead (o, when in a lookahead scope). */
class LayoutDelegate(node: LayoutNode) {
    @JvmField val n = MeasurePassDelegate(node)
    @JvmField var o: LookaheadPassDelegate? = null
}

class NodeChain {
    @JvmField val b = NodeCoordinator()
}

class LayoutNode {
    @JvmField val children = ArrayList<LayoutNode>()
    @JvmField val F = LayoutDelegate(this)
    @JvmField val E = NodeChain()
    var layoutRequests = 0

    fun s(): Vector = Vector(children.toTypedArray(), children.size)
    fun q(): Int = F.n.o
    fun F() {
        layoutRequests++
    }
    fun v() {
        layoutRequests++
    }
}

/** MeasurePassDelegate: its previous (n) and current (o) place order, and how its parent used it (r). */
class MeasurePassDelegate(node: LayoutNode) {
    @JvmField val E = NodeState(node)
    @JvmField var n = Int.MAX_VALUE
    @JvmField var o = Int.MAX_VALUE
    @JvmField var r = UsageByParent.NotUsed
    var state: Any? = null
    fun D(layoutState: Any?) {
        state = layoutState
    }
    fun b0() {
        n = Int.MAX_VALUE
    }
}

/** LookaheadPassDelegate, the same for the lookahead pass. */
class LookaheadPassDelegate(node: LayoutNode) {
    @JvmField val C = NodeState(node)
    @JvmField var n = Int.MAX_VALUE
    @JvmField var o = Int.MAX_VALUE
    @JvmField var p = UsageByParent.NotUsed
    var state: Any? = null
    fun D(layoutState: Any?) {
        state = layoutState
    }
    fun b0() {
        n = Int.MAX_VALUE
    }
}
