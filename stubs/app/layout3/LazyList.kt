// Stand-in for Compose foundation's lazy list state and measuring (package app.layout3, beside the first commit's
// scroll position DualBuffer, placement animator LayoutState, empty layout info EmptyItems and semantics state
// ScrollController): the list state (ScrollerInfo), a measured item (Node), scrollToItem's block, the list measure
// policy, and the list's semantics.
package app.layout3

import androidx.compose.ui.Modifier
import app.content.Offset
import app.content.Scroller
import app.content.Selector
import app.helpers.IntrinsicConstraints
import lazylayout.ItemProvider
import lazylayout.LazyLayoutMeasureScope
import layout.Placeable
import layout.PlacementScope
import util.IntPacking
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext

/** LazyListMeasuredItem: the measured nodes of one item, stacked along the main axis from its offset. */
class Node(
    @JvmField val index: Int,
    @JvmField val key: Any?,
    @JvmField val children: List<Placeable>,
    @JvmField val vertical: Boolean
) {
    @JvmField val size: Int = children.sumOf { if (vertical) it.height else it.width }
    private val offsets = LongArray(children.size)

    fun position(offset: Int) {
        var main = offset
        for (i in children.indices) {
            offsets[i] = if (vertical) IntPacking.pack(0, main) else IntPacking.pack(main, 0)
            main += if (vertical) children[i].height else children[i].width
        }
    }

    fun positionAt(index: Int): Long = offsets[index]

    /** The parent data of a placeable: its item placement node, when the item animates its placement. */
    fun dataAt(index: Int): Any? = (children[index] as? layout.ResultPlaceable)?.node?.let { layout.NodeMeasurable(it).parentData }

    fun hasAnimations(): Boolean = children.indices.any { dataAt(it) is Offset }
}

/** LazyListState: the scroll position (first visible item and its offset) and the item placement animator. */
class ScrollerInfo(firstVisibleItemIndex: Int = 0, firstVisibleItemScrollOffset: Int = 0) {
    @JvmField val position = DualBuffer(firstVisibleItemIndex, firstVisibleItemScrollOffset, 0)
    @JvmField val placementAnimator = LayoutState()

    /** LazyListLayoutInfo: [EmptyItems] until the first measure, then the measured items and their count. */
    var layoutInfo: Measurable = EmptyItems.INSTANCE
        private set
    @Suppress("UNCHECKED_CAST") private val items: List<Node> get() = layoutInfo.children as List<Node>

    val firstVisibleItemIndex: Int get() = position.index
    val firstVisibleItemScrollOffset: Int get() = position.scrollOffset

    /** canScrollForward: an item follows the first visible one. */
    fun isReady(): Boolean = firstVisibleItemIndex < layoutInfo.size - 1

    /** scroll(priority) { block }: the block runs now. */
    @Suppress("UNCHECKED_CAST")
    fun scroll(priority: app.ui.lambdas.MutatePriority, block: Function2<*, *, *>, continuation: Continuation<*>): Any? =
        (block as Function2<Any?, Any?, Any?>)(this, continuation)

    fun scrollToItem(index: Int, scrollOffset: Int = 0) = snapToItemIndexInternal(index, scrollOffset)

    fun snapToItemIndexInternal(index: Int, scrollOffset: Int) = position.setValues(index, scrollOffset)

    /** Moves the scroll position by [delta] pixels across the measured items; returns what was consumed. */
    fun dispatchRawDelta(delta: Float): Float {
        var index = firstVisibleItemIndex
        var offset = firstVisibleItemScrollOffset + Math.round(delta)
        while (offset < 0 && index > 0) offset += items[--index].size
        while (index < layoutInfo.size - 1 && offset >= items[index].size) offset -= items[index++].size
        offset = offset.coerceAtLeast(0)
        val consumed = delta
        position.setValues(index, offset)
        return consumed
    }

    /** Lays the measured items out from the scroll position and lets the placement animator see them. */
    internal fun applyMeasured(items: List<Node>, keyIndexMap: Selector, layoutSize: Int) {
        layoutInfo = object : Measurable {
            override fun getStart() = 0
            override fun getChildren(): List<Node> = items
            override fun getSize() = items.size
        }
        val first = firstVisibleItemIndex.coerceIn(0, maxOf(items.size - 1, 0))
        var offset = -(0 until first).sumOf { items[it].size } - firstVisibleItemScrollOffset
        for (item in items) {
            item.position(offset)
            offset += item.size
        }
        placementAnimator.onMeasured(items, keyIndexMap, first, layoutSize)
    }
}

/**
 * LazyListItemPlacementAnimator.onMeasured: an item that animates its placement and is new takes its offset (from the
 * bound it comes in from when it moved from outside the list), one already placed animates by how far it moved.
 */
fun LayoutState.onMeasured(items: List<Node>, keyIndexMap: Selector, firstVisible: Int, layoutSize: Int) {
    if (items.none { it.hasAnimations() } && finished.isEmpty()) {
        anchor = keyIndexMap
        index = firstVisible
        return
    }
    val previousFirstVisible = index
    index = firstVisible
    val previousMap = anchor
    anchor = keyIndexMap
    @Suppress("UNCHECKED_CAST") val active = finished as MutableSet<Any?>
    @Suppress("UNCHECKED_CAST") val fromStart = this.items as MutableList<Node>
    @Suppress("UNCHECKED_CAST") val fromEnd = visible as MutableList<Node>
    val present = items.map { it.key }.toSet()
    for (item in items) {
        if (!item.hasAnimations()) {
            active.remove(item.key)
            continue
        }
        if (active.add(item.key)) {
            val previousIndex = previousMap.select(item.key) as Int
            if (previousIndex != -1 && previousIndex != item.index) {
                if (previousIndex < previousFirstVisible) fromStart.add(item) else fromEnd.add(item)
            } else {
                LayoutState.applyOffsets(item, item.positionAt(0).let { if (item.vertical) it.toInt() else (it shr 32).toInt() })
            }
        } else {
            LayoutState.normalizeOffsets(item)
        }
    }
    var accumulated = 0
    fromStart.sortWith(ValueComparator(previousMap, 1))
    for (item in fromStart) {
        accumulated += item.size
        LayoutState.applyOffsets(item, -accumulated)
        LayoutState.normalizeOffsets(item)
    }
    accumulated = 0
    fromEnd.sortWith(ValueComparator(previousMap, 0))
    for (item in fromEnd) {
        LayoutState.applyOffsets(item, layoutSize + accumulated)
        accumulated += item.size
        LayoutState.normalizeOffsets(item)
    }
    active.retainAll(present)
    fromStart.clear()
    fromEnd.clear()
}

/** The list measure policy: every item measured (its content composed by key) and laid out from the scroll position. */
fun measureList(state: ScrollerInfo, provider: ItemProvider, keyIndexMap: Selector, vertical: Boolean, scope: LazyLayoutMeasureScope, constraints: Long): layout.MeasureResult {
    val childConstraints = if (vertical) IntrinsicConstraints.pack(0, IntrinsicConstraints.maxWidth(constraints), 0, 0xFFFF)
        else IntrinsicConstraints.pack(0, 0xFFFF, 0, IntrinsicConstraints.maxHeight(constraints))
    val items = (0 until provider.itemCount).map { Node(it, provider.getKey(it), scope.measure(it, childConstraints), vertical) }
    val total = items.sumOf { it.size }
    val cross = items.maxOfOrNull { item -> item.children.maxOfOrNull { if (vertical) it.width else it.height } ?: 0 } ?: 0
    state.applyMeasured(items, keyIndexMap, total)
    return layout.MeasureResult(if (vertical) cross else total, if (vertical) total else cross) {
        for (item in items) item.children.forEachIndexed { i, p ->
            val at = item.positionAt(i)
            PlacementScope.place(PlacementScope, p, (at shr 32).toInt(), at.toInt())
        }
    }
}

/** lazyLayoutSemantics: the list's collection info, scroll value and range, and its scroll-to-index action. */
class LazySemantics(val scroller: Scroller, private val maxValue: () -> Any?) : Modifier.Element {
    val collectionInfo: axis.Direction get() = scroller.getScrollDirection()
    val value: Float get() = scroller.getProgress()
    val maxScrollValue: Any? get() = maxValue()

    fun scrollToIndex(index: Int): Boolean {
        scroller.emitIndex(index, Continuation<Unit>(EmptyCoroutineContext) {})
        return true
    }

    override fun toString(): String = "lazySemantics($collectionInfo, value=$value, maxValue=$maxScrollValue)"
}

/** scrollToItem's block: snaps the list to the item and offset. */
class ScrollToIndexLambda(private val state: ScrollerInfo, private val index: Int, private val offset: Int, continuation: Continuation<*>?) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        state.snapToItemIndexInternal(index, offset)
        return Unit
    }
}
