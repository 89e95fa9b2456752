// Stand-in for Compose foundation's lazy grids: LazyVerticalGrid goes through the first commit's LazyGrid restart
// lambda (y.ComposeCallLambda) to LazyGrid (app.messages.w0_2.l), whose items are laid out in lines by their spans.
package androidx.compose.foundation.lazy.grid

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import y.SpanScope

typealias GridItemSpan = y.GridItemSpan
typealias LazyGridItemScope = LazyItemScope
typealias LazyGridState = y.LazyGridState

fun GridItemSpan(currentLineSpan: Int): GridItemSpan = y.GridItemSpan(currentLineSpan.toLong())

interface LazyGridScope {
    fun item(key: Any? = null, span: (SpanScope.() -> GridItemSpan)? = null, contentType: Any? = null, content: LazyGridItemScope.() -> Unit)
    fun items(count: Int, key: ((Int) -> Any)? = null, span: (SpanScope.(Int) -> GridItemSpan)? = null, contentType: (Int) -> Any? = { null },
        itemContent: LazyGridItemScope.(Int) -> Unit)
}

inline fun <T> LazyGridScope.items(
    items: List<T>,
    noinline key: ((T) -> Any)? = null,
    noinline span: (SpanScope.(T) -> GridItemSpan)? = null,
    crossinline itemContent: LazyGridItemScope.(T) -> Unit
) = items(items.size, if (key != null) { i: Int -> key(items[i]) } else null,
    if (span != null) { i: Int -> span(items[i]) } else null) { itemContent(items[it]) }

/** The columns of a grid: a fixed count, or as many as fit cells of at least a size. */
sealed class GridCells {
    abstract fun calculateCrossAxisCellSizes(availableSize: Int, spacing: Int, density: Float): IntArray

    /**
     * There is no check on count. A count of 0 fails with ArithmeticException in cells, whereas
     * Compose's Fixed throws IllegalArgumentException at construction unless count is greater than
     * zero.
     */
    class Fixed(private val count: Int) : GridCells() {
        override fun calculateCrossAxisCellSizes(availableSize: Int, spacing: Int, density: Float) = cells(availableSize, count, spacing)
    }

    /**
     * There is no check on minSize. With a minSize and spacing of 0 this divides by zero, whereas
     * Compose's Adaptive throws IllegalArgumentException unless minSize is greater than zero.
     */
    class Adaptive(private val minSize: Dp) : GridCells() {
        override fun calculateCrossAxisCellSizes(availableSize: Int, spacing: Int, density: Float): IntArray {
            val min = Math.round(minSize.value * density)
            return cells(availableSize, maxOf((availableSize + spacing) / (min + spacing), 1), spacing)
        }
    }

    protected fun cells(availableSize: Int, count: Int, spacing: Int): IntArray {
        val gridSize = availableSize - spacing * (count - 1)
        return IntArray(count) { gridSize / count + if (it < gridSize % count) 1 else 0 }
    }
}

/**
 * Uses plain remember, so the scroll position is not saved across recreation; Compose uses
 * rememberSaveable with LazyGridState's Saver.
 */
fun rememberLazyGridState(initialFirstVisibleItemIndex: Int = 0, initialFirstVisibleItemScrollOffset: Int = 0): LazyGridState =
    remember { y.LazyGridState(initialFirstVisibleItemIndex, initialFirstVisibleItemScrollOffset) }

fun LazyVerticalGrid(
    columns: GridCells,
    modifier: Modifier = Modifier,
    state: LazyGridState? = null,
    contentPadding: PaddingValues = androidx.compose.foundation.layout.PaddingValues(Dp(0f)),
    reverseLayout: Boolean = false,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    flingBehavior: u.FlingBehavior? = null,
    userScrollEnabled: Boolean = true,
    content: LazyGridScope.() -> Unit
) {
    val gridState = state ?: rememberLazyGridState()
    val slots = { density: Any?, constraints: Any? ->
        val d = (density as androidx.compose.ui.unit.Density).density
        val spacing = app.messages.LazyGrids.spacingOf(horizontalArrangement, d)
        val width = app.messages.LazyGrids.availableWidth((constraints as n2.Constraints).value)
        val sizes = columns.calculateCrossAxisCellSizes(width, spacing, d)
        val positions = IntArray(sizes.size)
        for (i in 1 until sizes.size) positions[i] = positions[i - 1] + sizes[i - 1] + spacing
        y.LazyGridSlots(sizes, positions)
    }
    @Suppress("UNCHECKED_CAST")
    y.ComposeCallLambda(
        modifier, gridState, slots as Any as kotlin.jvm.functions.Function2<Any?, Any?, Any?>, GridPadding(contentPadding), reverseLayout, true, flingBehavior ?: u.FlingBehavior.Default, userScrollEnabled,
        verticalArrangement, horizontalArrangement, { scope: Any? -> (scope as LazyGridScope).content() } as Any as kotlin.jvm.functions.Function1<Any?, Any?>, 0, 0, 0
    ).invoke(currentComposer, 0)
}

/** The grid's content padding as the restart lambda holds it: the name it has there (l1_2) is also RowScope's. */
private class GridPadding(padding: PaddingValues) : PaddingValues by padding, androidx.compose.foundation.layout.RowScope
