// Stand-in for Compose Material (1) internals (package g0), as far as the merged lambdas
// call them: the drawer state (DrawerState, DrawerValue, CloseDrawerBlock), the anchored draggable state (AnchoredDraggableState) and the snackbar fade state (FadeInFadeOutState).
package g0

/** DrawerValue. */
enum class DrawerValue { Closed, Open }

/** DrawerState: its value and the confirmation of a change (in [swipeableState].confirmValueChange). */
class DrawerState(initialValue: DrawerValue, confirmStateChange: Function1<DrawerValue, Boolean>) {
    class Swipe(@JvmField val confirmValueChange: Function1<Any?, Any?>, @JvmField val value: o0.MutableState)

    @JvmField val swipeableState = Swipe({ confirmStateChange(it as DrawerValue) }, d0.MergedStatics.mutableStateOf(initialValue))
}

/** The suspend block `{ drawerState.close() }`. */
class CloseDrawerBlock(private val state: DrawerState, private val continuation: Any?) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        state.swipeableState.value.setValue(DrawerValue.Closed)
        return Unit
    }
}

/** AnchoredDraggableState: its anchors, current value and the offset its drag scope moves. */
class AnchoredDraggableState(@JvmField val anchors: Map<Any?, Float>) {
    class Offset {
        @JvmField val h: o0.MutableState = d0.MergedStatics.mutableStateOf(null)
        @JvmField val i = Velocity()
    }

    class Velocity {
        var value = 0f
        fun h(v: Float) {
            value = v
        }
    }

    class DragScope {
        @JvmField val offset = Offset()
    }

    @JvmField val dragScope = DragScope()
    @JvmField val dragTarget: o0.MutableState = d0.MergedStatics.mutableStateOf(null)
    @JvmField val currentValue: o0.MutableState = d0.MergedStatics.mutableStateOf(null)
}

/** FadeInFadeOutState of a snackbar host: the current key, the items shown and the scope to recompose. */
class FadeInFadeOutState(@JvmField val current: Any?, @JvmField val items: MutableList<Any?>, @JvmField val scope: Any?)

/** The item filter `{ it.key != currentKey }` of the snackbar fade. */
class SnackbarKeyFilter(private val kind: Int) : (Any?) -> Boolean {
    var key: Any? = null
    override fun invoke(item: Any?): Boolean = item == key
}
