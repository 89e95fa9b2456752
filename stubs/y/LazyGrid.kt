// Stand-in for Compose foundation's lazy grid internals (package y, beside the first commit's grid lambdas): the grid
// content (LazyGridIntervalContent), its state (LazyGridState), item provider (LazyGridItemProviderImpl), span layout
// provider (LazyGridSpanLayoutProvider, lines of items by their spans), measured line provider
// (LazyGridMeasuredLineProvider, child constraints of a span), item span (GridItemSpan), measured item (Item,
// LazyGridItemInfo) and the grid measure policy.
package y

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyItemScopeImpl
import app.helpers.IntrinsicConstraints
import app.layout3.DualBuffer
import app.layout3.IntervalList
import app.layout3.LazyHeaderItem
import lazylayout.IntervalItemProvider
import lazylayout.KeyIndexMap
import lazylayout.LazyLayoutMeasureScope
import layout.PlacementScope
import util.IntPacking

/** GridItemSpan: the number of slots an item takes, packed in [packedValue]. */
data class GridItemSpan(@JvmField val packedValue: Long)

/** LazyGridItemSpanScope: the line's slot count and the slots left in it. */
class SpanScope(val maxLineSpan: Int, var maxCurrentLineSpan: Int)

/** LazyGridIntervalContent: the grid's items, each interval with its key, type, span and content. */
class LazyGridIntervalContent : androidx.compose.foundation.lazy.grid.LazyGridScope {
    @JvmField val intervals = IntervalList<LazyHeaderItem>()
    @JvmField val spans = IntervalList<(SpanScope.(Int) -> GridItemSpan)?>()

    override fun item(key: Any?, span: (SpanScope.() -> GridItemSpan)?, contentType: Any?, content: LazyItemScope.() -> Unit) {
        intervals.addInterval(1, LazyHeaderItem(if (key != null) { _ -> key } else null, { contentType }) { s, _, _, _ -> s.content() })
        spans.addInterval(1, span?.let { { _: Int -> it() } })
    }

    override fun items(count: Int, key: ((Int) -> Any)?, span: (SpanScope.(Int) -> GridItemSpan)?, contentType: (Int) -> Any?, itemContent: LazyItemScope.(Int) -> Unit) {
        intervals.addInterval(count, LazyHeaderItem(key, contentType) { s, index, _, _ -> s.itemContent(index) })
        spans.addInterval(count, span)
    }

    /** The span of item [index] in a line of [slotsPerLine] slots with [left] still free, at least 1 and at most the line. */
    fun spanOf(index: Int, slotsPerLine: Int, left: Int): Int {
        val interval = spans[index]
        val span = interval.value?.invoke(SpanScope(slotsPerLine, left), index - interval.startIndex)?.packedValue?.toInt() ?: 1
        return span.coerceIn(1, slotsPerLine)
    }
}

/** LazyGridState: the scroll position (the grid form of DualBuffer) and the first visible item. */
class LazyGridState(firstVisibleItemIndex: Int = 0, firstVisibleItemScrollOffset: Int = 0) {
    @JvmField val scrollPosition = DualBuffer(firstVisibleItemIndex, firstVisibleItemScrollOffset, 1)
    val firstVisibleItemIndex: Int get() = scrollPosition.index
    val firstVisibleItemScrollOffset: Int get() = scrollPosition.scrollOffset
    fun scrollToItem(index: Int, scrollOffset: Int = 0) = scrollPosition.setValues(index, scrollOffset)
}

/** LazyGridItemProviderImpl over the grid content and its key-to-index map. */
class LazyGridItemProviderImpl(val state: LazyGridState, val content: LazyGridIntervalContent, val keyIndexMap: KeyIndexMap) : IntervalItemProvider(content, keyIndexMap, LazyItemScopeImpl)

/** LineConfiguration: the first item of a line and the spans of its items. */
class LineConfiguration(@JvmField val firstItemIndex: Int, @JvmField val spans: List<GridItemSpan>)

/** LazyGridSpanLayoutProvider: which items each line holds, filling a line until the next span does not fit. */
class LazyGridSpanLayoutProvider(private val content: LazyGridIntervalContent, val slotsPerLine: Int) {
    private val lineStarts = ArrayList<Int>().apply { add(0) }

    val totalSize: Int get() = content.intervals.size

    fun getLineConfiguration(lineIndex: Int): LineConfiguration {
        while (lineStarts.size <= lineIndex + 1 && lineStarts.last() < totalSize) lineStarts.add(lineStarts.last() + spansOf(lineStarts.last()).size)
        val first = lineStarts.getOrElse(lineIndex) { totalSize }
        return LineConfiguration(first, spansOf(first).map { GridItemSpan(it.toLong()) })
    }

    private fun spansOf(first: Int): List<Int> {
        val spans = ArrayList<Int>()
        var left = slotsPerLine
        var index = first
        while (index < totalSize) {
            val span = content.spanOf(index, slotsPerLine, left)
            if (span > left) break
            spans.add(span)
            left -= span
            index++
            if (left == 0) break
        }
        return spans
    }
}

/** LazyGridSlots: the size and position of each slot across the grid. */
class LazyGridSlots(val sizes: IntArray, val positions: IntArray)

/** The measured line provider: the child constraints of [span] slots from [startSlot]. */
class LazyGridMeasuredLineProvider(private val slots: LazyGridSlots, private val spacing: Int, private val vertical: Boolean) {
    fun childConstraints(startSlot: Int, span: Int): Long {
        var size = 0
        for (s in startSlot until startSlot + span) size += slots.sizes[s]
        size += spacing * (span - 1)
        return if (vertical) IntrinsicConstraints.pack(size, size, 0, 0xFFFF) else IntrinsicConstraints.pack(0, 0xFFFF, size, size)
    }
}

/** LazyGridMeasuredItem (and its LazyGridItemInfo): the item, its key, row and column. */
class Item(@JvmField val index: Int, @JvmField val key: Any?, @JvmField val row: Int, @JvmField val column: Int)

typealias LazyGridItemInfo = Item

/** The grid measure policy: lines from the span layout provider, each item measured with its span's constraints. */
fun measureGrid(
    provider: LazyGridItemProviderImpl, spanLayout: LazyGridSpanLayoutProvider, lineProvider: LazyGridMeasuredLineProvider, slots: LazyGridSlots, vertical: Boolean, spacing: Int,
    scope: LazyLayoutMeasureScope, items: MutableList<Item>
): layout.MeasureResult {
    val placed = ArrayList<Pair<layout.Placeable, Long>>()
    var lineOffset = 0
    var line = 0
    while (spanLayout.getLineConfiguration(line).firstItemIndex < provider.itemCount) {
        val config = spanLayout.getLineConfiguration(line)
        var slot = 0
        var lineSize = 0
        val pairs = SpanWidthMapper(spanLayout, lineProvider).invoke(line) as List<*>
        for ((i, pair) in pairs.withIndex()) {
            val (index, constraints) = pair as Pair<*, *>
            index as Int
            constraints as n2.Constraints
            items.add(Item(index, provider.getKey(index), line, slot))
            val cross = slots.positions[slot]
            for (p in scope.measure(index, constraints.value)) {
                placed.add(p to if (vertical) IntPacking.pack(cross, lineOffset) else IntPacking.pack(lineOffset, cross))
                lineSize = maxOf(lineSize, if (vertical) p.height else p.width)
            }
            slot += config.spans[i].packedValue.toInt()
        }
        lineOffset += lineSize + spacing
        line++
    }
    val crossSize = slots.positions.lastOrNull()?.let { it + slots.sizes.last() } ?: 0
    val mainSize = maxOf(lineOffset - spacing, 0)
    return layout.MeasureResult(if (vertical) crossSize else mainSize, if (vertical) mainSize else crossSize) {
        for ((p, at) in placed) PlacementScope.place(PlacementScope, p, (at shr 32).toInt(), at.toInt())
    }
}
