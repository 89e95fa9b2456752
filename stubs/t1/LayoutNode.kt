// Stand-in for Compose UI's layout node internals under their minified names (package t1), as far as the merged
// layoutChildren and draw lambdas touch them: the layout node (n0_2) and its children vector, the measure (w0_2) and
// lookahead (t0_2) pass delegates with their place orders, the usage enum (k0), the layout states (h_2), the
// coordinators (m1_2, z0_2) and the canvas (e1.Canvas).
package t1

/** MutableVector: the size (c) and the backing array (a). */
class Vector(@JvmField val a: Array<Any?>, @JvmField val c: Int)

enum class k0 { InMeasureBlock, InLayoutBlock, NotUsed }

object h_2 {
    @JvmField val d = "LookaheadLayingOut"
    @JvmField val e = "Idle"
    @JvmField val n = "LayingOut"
    @JvmField val o = "Idle"
}

/** A placeable's outer coordinator: i0() gives the placement scope whose f() places the children. */
open class z0_2 {
    var placed = false
    fun i0(): z0_2 = this
    fun f() {
        placed = true
    }
}

class m1_2 : z0_2() {
    var drawnOn: Any? = null
    fun t0(canvas: e1.Canvas) {
        drawnOn = canvas
    }
}

/** The node's children and its layout state. */
class NodeState(@JvmField val a: n0_2) {
    @JvmField var i = 0
    @JvmField var j = 0
}

/** The pass delegates of a child: measure (n) and lookahead (o, when in a lookahead scope). */
class LayoutDelegate(node: n0_2) {
    @JvmField val n = w0_2(node)
    @JvmField var o: t0_2? = null
}

class NodeChain {
    @JvmField val b = z0_2()
}

class n0_2 {
    @JvmField val children = ArrayList<n0_2>()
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
class w0_2(node: n0_2) {
    @JvmField val E = NodeState(node)
    @JvmField var n = Int.MAX_VALUE
    @JvmField var o = Int.MAX_VALUE
    @JvmField var r = k0.NotUsed
    var state: Any? = null
    fun D(layoutState: Any?) {
        state = layoutState
    }
    fun b0() {
        n = Int.MAX_VALUE
    }
}

/** LookaheadPassDelegate, the same for the lookahead pass. */
class t0_2(node: n0_2) {
    @JvmField val C = NodeState(node)
    @JvmField var n = Int.MAX_VALUE
    @JvmField var o = Int.MAX_VALUE
    @JvmField var p = k0.NotUsed
    var state: Any? = null
    fun D(layoutState: Any?) {
        state = layoutState
    }
    fun b0() {
        n = Int.MAX_VALUE
    }
}
