// Stand-in for Material3's navigation drawer: DrawerState with its value held by a swipe state (AnchoredDraggableState)
// whose anchor flow (j) is collected by DrawerSettleCollector to settle on a value; ModalNavigationDrawer, ModalDrawerSheet and
// NavigationDrawerItem add nodes; the sheet is shown only while the drawer is open.
package androidx.compose.material3

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Emit
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.Continuation

@RequiresOptIn
annotation class ExperimentalMaterial3Api

enum class DrawerValue { Closed, Open }

/** The anchors of a swipe state as a flow: they are known at once, so they are emitted once. */
class AnchorFlow : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) = collector.emit(DrawerValue.values().toList())

    /** The compiled form of collect with a DrawerSettleCollector: it settles at once, without suspending. */
    fun collect(collector: DrawerSettleCollector, continuation: Continuation<*>): Any? {
        collector.settle()
        return Unit
    }
}

/** The swipe (anchored-draggable) state of a drawer: [j] emits its anchors once they are known. */
class AnchoredDraggableState(initial: DrawerValue, val confirmStateChange: (DrawerValue) -> Boolean) {
    val current = mutableStateOf(initial)
    @JvmField val j = AnchorFlow()

    fun settle(target: DrawerValue) {
        if (confirmStateChange(target)) current.value = target
    }

    /** Closes the drawer; DrawerState.a(continuation) reads as this call. */
    operator fun invoke(continuation: Continuation<Any?>): Any? {
        settle(DrawerValue.Closed)
        return Unit
    }
}

/** The animation spec drawers settle with. */
object b5_2 {
    @JvmField val DrawerAnimationSpec: s.AnimationSpec = s.AnimationSpec("DrawerAnimationSpec")
}

/** Settles [swipeState] on [target] once its anchors arrive. */
class DrawerSettleCollector(private val target: DrawerValue, private val swipeState: AnchoredDraggableState, private val spec: s.AnimationSpec) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = settle()

    fun settle() = swipeState.settle(target)
}

/** DrawerState: [a] is its swipe state. */
class DrawerState(initialValue: DrawerValue, confirmStateChange: (DrawerValue) -> Boolean = { true }) {
    @JvmField val a = AnchoredDraggableState(initialValue, confirmStateChange)

    val currentValue: DrawerValue get() = a.current.value
    val isOpen: Boolean get() = currentValue == DrawerValue.Open
    val isClosed: Boolean get() = currentValue == DrawerValue.Closed

    suspend fun open() = app.nav.drawer.DrawerOpener(this).open()

    suspend fun close() = a.settle(DrawerValue.Closed)

    suspend fun a() = close()
}

/** Saved as its value; restored, or first made, through the first commit's DrawerState lambdas. */
@Suppress("UNCHECKED_CAST")
fun rememberDrawerState(initialValue: DrawerValue, confirmStateChange: (DrawerValue) -> Boolean = { true }): DrawerState = rememberSaveable(
    saver = Saver({ _, state -> (state as DrawerState).currentValue }, animation.transition.EventForwardingLambda(7, confirmStateChange as (Any?) -> Any?)),
    init = y.DispatchLambda(10, initialValue, confirmStateChange) as () -> DrawerState
)

@Composable
fun ModalNavigationDrawer(
    drawerContent: () -> Unit,
    modifier: Modifier = Modifier,
    drawerState: DrawerState = rememberDrawerState(DrawerValue.Closed),
    gesturesEnabled: Boolean = true,
    content: () -> Unit
) {
    Emit.node("ModalNavigationDrawer", modifier, props = mapOf("open" to drawerState.isOpen)) {
        if (drawerState.isOpen) drawerContent()
        content()
    }
}

@Composable
fun ModalDrawerSheet(modifier: Modifier = Modifier, content: ColumnScope.() -> Unit) {
    Emit.node("ModalDrawerSheet", modifier) { ColumnScopeInstance.content() }
}

@Composable
fun NavigationDrawerItem(
    label: () -> Unit,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    icon: (() -> Unit)? = null,
    badge: (() -> Unit)? = null
) {
    Emit.node("NavigationDrawerItem", modifier, onClick = onClick, props = mapOf("selected" to selected)) {
        icon?.invoke()
        label()
        badge?.let { Emit.node("Badge", content = it) }
    }
}
