// Stand-in for Compose Material (1) internals under their minified names (package g0), as far as the merged lambdas
// call them: the drawer state (p0_2, q0_2, j0), the anchored draggable state (k_2) and the snackbar fade state (v0_2).
package g0

/** DrawerValue. */
enum class q0_2 { Closed, Open }

/** DrawerState: its value and the confirmation of a change (in [a].d). */
class p0_2(initialValue: q0_2, confirmStateChange: Function1<q0_2, Boolean>) {
    class Swipe(@JvmField val d: Function1<Any?, Any?>, @JvmField val value: o0.MutableState)

    @JvmField val a = Swipe({ confirmStateChange(it as q0_2) }, d0.g1_2.O(initialValue))
}

/** The suspend block `{ drawerState.close() }`. */
class j0(private val state: p0_2, private val continuation: Any?) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        state.a.value.setValue(q0_2.Closed)
        return Unit
    }
}

/** AnchoredDraggableState: its anchors, current value and the offset its drag scope moves. */
class k_2(@JvmField val anchors: Map<Any?, Float>) {
    class Offset {
        @JvmField val h: o0.MutableState = d0.g1_2.O(null)
        @JvmField val i = Velocity()
    }

    class Velocity {
        var value = 0f
        fun h(v: Float) {
            value = v
        }
    }

    class DragScope {
        @JvmField val a = Offset()
    }

    @JvmField val n = DragScope()
    @JvmField val l: o0.MutableState = d0.g1_2.O(null)
    @JvmField val f: o0.MutableState = d0.g1_2.O(null)
    fun b(): Map<Any?, Float> = anchors
}

/** FadeInFadeOutState of a snackbar host: the current key, the items shown and the scope to recompose. */
class v0_2(@JvmField val a: Any?, @JvmField val b: MutableList<Any?>, @JvmField val c: Any?)

/** The item filter `{ it.key != currentKey }` of the snackbar fade. */
class l1_2(private val kind: Int) : (Any?) -> Boolean {
    var key: Any? = null
    override fun invoke(item: Any?): Boolean = item == key
}
