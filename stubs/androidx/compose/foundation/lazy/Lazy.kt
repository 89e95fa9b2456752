// Stand-in for Compose foundation's lazy lists: LazyColumn/LazyRow collect their items through the list scope
// (app.layout3.LazyListScopeImpl) and lay every item out through LazyLayout: each item's content is cached by key
// and composed in a group keyed by its item key; the list state keeps the first visible item and its offset.
package androidx.compose.foundation.lazy

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.named
import androidx.compose.ui.node.Emit
import app.layout3.LazyListScopeImpl

interface LazyItemScope {
    fun Modifier.fillParentMaxWidth(fraction: Float = 1f): Modifier = named("fillParentMaxWidth", fraction)
    fun Modifier.fillParentMaxSize(fraction: Float = 1f): Modifier = named("fillParentMaxSize", fraction)
    fun Modifier.animateItemPlacement(): Modifier = then(androidx.compose.runtime.remember { app.content.Offset() })
}

object LazyItemScopeImpl : LazyItemScope

interface LazyListScope {
    fun item(key: Any? = null, contentType: Any? = null, content: LazyItemScope.() -> Unit)
    fun items(count: Int, key: ((Int) -> Any)? = null, contentType: (Int) -> Any? = app.ui2.NoneSelector, itemContent: LazyItemScope.(Int) -> Unit)
    /**
     * A sticky header here is an ordinary item that scrolls away; Compose keeps it pinned at the
     * top while its section is on screen.
     */
    fun stickyHeader(key: Any? = null, contentType: Any? = null, content: LazyItemScope.() -> Unit) = item(key, contentType, content)
}

inline fun <T> LazyListScope.items(
    items: List<T>,
    noinline key: ((T) -> Any)? = null,
    noinline contentType: (T) -> Any? = app.ui2.NoneSelector,
    crossinline itemContent: LazyItemScope.(T) -> Unit
) = items(items.size, if (key != null) { i: Int -> key(items[i]) } else null, { i: Int -> contentType(items[i]) }) {
    itemContent(items[it])
}

inline fun <T> LazyListScope.itemsIndexed(
    items: List<T>,
    noinline key: ((Int, T) -> Any)? = null,
    crossinline contentType: (Int, T) -> Any? = { _, _ -> null },
    crossinline itemContent: LazyItemScope.(Int, T) -> Unit
) = items(items.size, if (key != null) androidx.navigation.compose.r_2(4, key, items) as (Int) -> Any else null, { i: Int -> contentType(i, items[i]) }) {
    itemContent(it, items[it])
}

/** Lays out a lazy list node of [kind] with every item of [content], in order. */
fun emitLazyList(kind: String, modifier: Modifier, state: LazyListState?, vertical: Boolean, content: LazyListScope.() -> Unit) {
    val composer = currentComposer
    val listState = state ?: rememberLazyListState()
    val scope = LazyListScopeImpl()
    scope.content()
    val keyIndexMap = lazylayout.KeyIndexMap(listState.position.limiter.value, scope)
    val provider = lazylayout.IntervalItemProvider(scope, keyIndexMap, LazyItemScopeImpl)
    val providerLambda = { provider }
    val scroller = app.layout3.ScrollController(listState, vertical)
    val semantics = app.layout3.LazySemantics(scroller, y.DispatchLambda(1, providerLambda, scroller) as Any as () -> Any?)
    lazylayout.LazyLayout(kind, providerLambda, modifier.then(semantics), { measureScope, constraints ->
        app.layout3.measureList(listState, provider, keyIndexMap, vertical, measureScope, constraints)
    }, composer)
}

/**
 * contentPadding, reverseLayout, verticalArrangement, horizontalAlignment and userScrollEnabled
 * are not used; Compose's LazyColumn lays out and scrolls by them.
 */
@Composable
fun LazyColumn(
    modifier: Modifier = Modifier,
    state: LazyListState? = null,
    contentPadding: PaddingValues? = null,
    reverseLayout: Boolean = false,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    userScrollEnabled: Boolean = true,
    content: LazyListScope.() -> Unit
) = emitLazyList("LazyColumn", modifier, state, true, content)

/**
 * contentPadding, horizontalArrangement and verticalAlignment are not used, unlike in Compose's
 * LazyRow.
 */
@Composable
fun LazyRow(
    modifier: Modifier = Modifier,
    state: LazyListState? = null,
    contentPadding: PaddingValues? = null,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    content: LazyListScope.() -> Unit
) = emitLazyList("LazyRow", modifier, state, false, content)

/** The scroll position of a lazy list: the first visible item and its offset. */
typealias LazyListState = app.layout3.ScrollerInfo

/**
 * Uses plain remember, so the position is lost when the activity is recreated; Compose uses
 * rememberSaveable with LazyListState's Saver.
 */
fun rememberLazyListState(initialFirstVisibleItemIndex: Int = 0, initialFirstVisibleItemScrollOffset: Int = 0): LazyListState =
    androidx.compose.runtime.remember { app.layout3.ScrollerInfo(initialFirstVisibleItemIndex, initialFirstVisibleItemScrollOffset) }

@Suppress("unused")
private fun unused(c: Composer) = c
