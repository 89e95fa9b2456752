// Stand-in for Material3's Scaffold, top app bar with its scroll behaviour and colours, navigation bar and
// navigation rail, in their compiled and named forms: each adds a node and calls its
// slots in order (top bar, content padded through the first commit's body-slot lambda, bottom bar; rail header then
// items); the top bar's row is the app's NavigationBarItemContent of kind 2.
package androidx.compose.material3

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.invokeComposable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Emit
import androidx.compose.ui.platform.LocalDensity

interface TopAppBarScrollBehavior

/** The scroll state of a top app bar: [b] gives its height offset. */
class TopAppBarState {
    var heightOffset = 0f
    fun b(): Float = heightOffset
}

/** PinnedScrollBehavior: [a] its kind, [g] the nested-scroll connection, [b] its state. */
class PinnedScrollBehavior(@JvmField val b: TopAppBarState = TopAppBarState(), @JvmField val a: Int = 0) : TopAppBarScrollBehavior {
    @JvmField val g: Any = "nestedScrollConnection"
}

object TopAppBarDefaults {
    fun pinnedScrollBehavior(): PinnedScrollBehavior = remember { PinnedScrollBehavior() }
}

/** TopAppBarColors: c navigation icon, d title, e action icon colour. */
class TopAppBarColors(@JvmField val c: Long = 0L, @JvmField val d: Long = 0L, @JvmField val e: Long = 0L)

/**
 * The body slot through the first commit's ScaffoldLayout content lambda (kind 2): the inner padding takes each side from
 * the window insets (none unless given), or the top and bottom from the bars' heights where there are bars (0 px, since
 * nothing is measured here).
 */
@Suppress("UNCHECKED_CAST")
private fun body(windowInsets: Any?, topBar: Any?, bottomBar: Any?, content: Function3<*, *, *, *>) {
    val composer = currentComposer
    animation.transition.ComposableLambda(
        windowInsets as? insets.QuizScope ?: insets.QuizScope(), layout.SubcomposeMeasureScope(composer.consume(LocalDensity).density),
        ArrayList(listOfNotNull(topBar)), 0, ArrayList(listOfNotNull(bottomBar)), 0, content as Function3<Any?, Any?, Any?, Any?>, 0
    ).invoke(composer, 0)
}

/** Scaffold: the bars and the content with its inner padding. */
object ScaffoldKt {
    @JvmStatic
    fun Scaffold(
        modifier: Any?, topBar: Any?, bottomBar: Any?, snackbarHost: Any?, floatingActionButton: Any?,
        floatingActionButtonPosition: Int, containerColor: Long, contentColor: Long, contentWindowInsets: Any?,
        content: Function3<*, *, *, *>, composer: Any?, changed: Int, defaults: Int
    ) {
        Emit.node("Scaffold", modifier) {
            topBar?.let { Emit.node("TopBar") { invokeComposable(it) } }
            Emit.node("Content") { body(contentWindowInsets, topBar, bottomBar, content) }
            bottomBar?.let { Emit.node("BottomBar") { invokeComposable(it) } }
            snackbarHost?.let { invokeComposable(it) }
            floatingActionButton?.let { invokeComposable(it) }
        }
    }
}

@Composable
fun Scaffold(
    modifier: Modifier = Modifier,
    topBar: () -> Unit = {},
    bottomBar: () -> Unit = {},
    snackbarHost: () -> Unit = {},
    floatingActionButton: () -> Unit = {},
    content: (PaddingValues) -> Unit
) {
    Emit.node("Scaffold", modifier) {
        Emit.node("TopBar", content = topBar)
        Emit.node("Content") { body(null, topBar, bottomBar, { padding: Any?, _: Any?, _: Any? -> content(padding as PaddingValues) }) }
        Emit.node("BottomBar", content = bottomBar)
        snackbarHost()
        floatingActionButton()
    }
}

/**
 * TopAppBar (TopAppBar or f: title, modifier, navigation icon, actions, insets, colours, scroll behaviour), whose bar row is
 * the app's NavigationBarItemContent of kind 2, and that row's layout (TopAppBarLayout).
 */
object AppBarKt {
    @JvmStatic
    fun TopAppBar(
        title: Any?, modifier: Any?, navigationIcon: Any?, actions: Any?, windowInsets: Any?, colors: Any?,
        scrollBehavior: Any?, composer: Any?, changed: Int, defaults: Int
    ) {
        val actionsRow = v0.ComposableLambdaImpl(0, false, { _: Any?, _: Any? -> actions?.let { invokeComposable(it, RowScopeInstance) } })
        Emit.node("TopAppBar", modifier) {
            app.nav.drawer.NavigationBarItemContent(
                windowInsets as w.WindowInsets? ?: w.WindowInsets(), colors as TopAppBarColors? ?: TopAppBarColors(), title as Function2<*, *, *>, a2.TextStyle(), false,
                navigationIcon as Function2<*, *, *>? ?: { _: Any?, _: Any? -> }, actionsRow, 0, scrollBehavior as TopAppBarScrollBehavior?
            ).renderContent()
        }
    }

    /** The same TopAppBar under its other compiled name. */
    @JvmStatic
    fun f(
        title: Any?, modifier: Any?, navigationIcon: Any?, actions: Any?, windowInsets: Any?, colors: Any?,
        scrollBehavior: Any?, composer: Any?, changed: Int, defaults: Int
    ) = TopAppBar(title, modifier, navigationIcon, actions, windowInsets, colors, scrollBehavior, composer, changed, defaults)

    @JvmStatic
    fun TopAppBarLayout(
        modifier: Any?, heightPx: Float, navigationIconContentColor: Long, titleContentColor: Long,
        actionIconContentColor: Long, title: Function2<*, *, *>, titleTextStyle: a2.TextStyle, titleAlpha: Float,
        titleVerticalArrangement: Any?, titleHorizontalArrangement: Any?, titleBottomPadding: Int,
        hideTitleSemantics: Boolean, navigationIcon: Function2<*, *, *>, actions: Function2<*, *, *>
    ) {
        Emit.node("TopAppBarLayout", modifier, props = mapOf("height" to heightPx)) {
            invokeComposable(navigationIcon)
            invokeComposable(title)
            invokeComposable(actions)
        }
    }
}

@Composable
fun TopAppBar(
    title: () -> Unit,
    modifier: Modifier = Modifier,
    navigationIcon: () -> Unit = {},
    actions: RowScope.() -> Unit = {},
    scrollBehavior: TopAppBarScrollBehavior? = null
) {
    Emit.node("TopAppBar", modifier) {
        navigationIcon()
        title()
        RowScopeInstance.actions()
    }
}

@Composable
fun NavigationBar(modifier: Modifier = Modifier, content: RowScope.() -> Unit) {
    Emit.node("NavigationBar", modifier) { RowScopeInstance.content() }
}

/** NavigationBarItem. */
object NavigationBarKt {
    @JvmStatic
    fun NavigationBarItem(
        selected: Boolean,
        onClick: () -> Unit,
        icon: () -> Unit,
        modifier: Modifier = Modifier,
        enabled: Boolean = true,
        label: (() -> Unit)? = null
    ) = navigationItem("NavigationBarItem", selected, onClick, icon, modifier, enabled, label)
}

/** A bar or rail item: its icon and label, selected or not, clickable while enabled. */
private fun navigationItem(
    kind: String, selected: Boolean, onClick: () -> Unit, icon: () -> Unit, modifier: Modifier, enabled: Boolean,
    label: (() -> Unit)?
) {
    Emit.node(kind, modifier, onClick = onClick.takeIf { enabled }, props = mapOf("selected" to selected)) {
        icon()
        label?.invoke()
    }
}

/** NavigationRail (compiled) and NavigationRailItem. */
object NavigationRailKt {
    @JvmStatic
    fun NavigationRail(
        modifier: Any?, containerColor: Long, contentColor: Long, header: Any?, windowInsets: Any?,
        content: Any?, composer: Any?, changed: Int, defaults: Int
    ) {
        Emit.node("NavigationRail", modifier) {
            header?.let { invokeComposable(it, ColumnScopeInstance) }
            content?.let { invokeComposable(it, ColumnScopeInstance) }
        }
    }

    @JvmStatic
    fun NavigationRailItem(
        selected: Boolean,
        onClick: () -> Unit,
        icon: () -> Unit,
        modifier: Modifier = Modifier,
        enabled: Boolean = true,
        label: (() -> Unit)? = null
    ) = navigationItem("NavigationRailItem", selected, onClick, icon, modifier, enabled, label)
}

