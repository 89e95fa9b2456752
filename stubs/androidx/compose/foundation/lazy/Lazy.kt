// Stand-in for Compose foundation's lazy lists: LazyColumn/LazyRow collect their items through the list scope
// (app.layout3.LazyListScopeImpl) and emit every item in order, each in a group keyed by its item key.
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
    fun Modifier.animateItemPlacement(): Modifier = named("animateItemPlacement")
}

object LazyItemScopeImpl : LazyItemScope

interface LazyListScope {
    fun item(key: Any? = null, contentType: Any? = null, content: LazyItemScope.() -> Unit)
    fun items(count: Int, key: ((Int) -> Any)? = null, contentType: (Int) -> Any? = { null }, itemContent: LazyItemScope.(Int) -> Unit)
    fun stickyHeader(key: Any? = null, contentType: Any? = null, content: LazyItemScope.() -> Unit) = item(key, contentType, content)
}

inline fun <T> LazyListScope.items(
    items: List<T>,
    noinline key: ((T) -> Any)? = null,
    noinline contentType: (T) -> Any? = { null },
    crossinline itemContent: LazyItemScope.(T) -> Unit
) = items(items.size, if (key != null) { i: Int -> key(items[i]) } else null, { i: Int -> contentType(items[i]) }) {
    itemContent(items[it])
}

inline fun <T> LazyListScope.itemsIndexed(
    items: List<T>,
    noinline key: ((Int, T) -> Any)? = null,
    crossinline contentType: (Int, T) -> Any? = { _, _ -> null },
    crossinline itemContent: LazyItemScope.(Int, T) -> Unit
) = items(items.size, if (key != null) { i: Int -> key(i, items[i]) } else null, { i: Int -> contentType(i, items[i]) }) {
    itemContent(it, items[it])
}

/** Emits a lazy list node with every item of [content], in order. */
fun emitLazyList(kind: String, modifier: Modifier, content: LazyListScope.() -> Unit) {
    val scope = LazyListScopeImpl()
    scope.content()
    val composer = currentComposer
    Emit.node(kind, modifier) {
        var index = 0
        for (interval in scope.intervals.intervals) {
            for (local in 0 until interval.size) {
                val key = interval.value.key?.invoke(local) ?: index
                composer.startGroup(key)
                interval.value.item.invoke(LazyItemScopeImpl, local, composer, 0)
                composer.endGroup(false)
                index++
            }
        }
    }
}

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
) = emitLazyList("LazyColumn", modifier, content)

@Composable
fun LazyRow(
    modifier: Modifier = Modifier,
    state: LazyListState? = null,
    contentPadding: PaddingValues? = null,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    content: LazyListScope.() -> Unit
) = emitLazyList("LazyRow", modifier, content)

/** The scroll position of a lazy list: the first visible item and its offset. */
class LazyListState(var firstVisibleItemIndex: Int = 0, var firstVisibleItemScrollOffset: Int = 0)

@Suppress("unused")
private fun unused(c: Composer) = c
