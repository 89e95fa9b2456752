// Stand-in for Compose foundation's lazy layout helpers under the names the lazy files use (package app.content):
// the key-to-index map (Selector, DefaultSelector), the nearest-range window (RateLimiter), the item placement
// node (Offset), the lazy semantics state (Scroller) and the item content factory (SlotOwner).
package app.content

import androidx.compose.runtime.mutableStateOf
import kotlin.coroutines.Continuation

/** LazyLayoutKeyIndexMap: the index of a key, -1 when unknown. */
interface Selector {
    fun select(key: Any?): Comparable<*>
}

/** LazyLayoutKeyIndexMap.Empty. */
object DefaultSelector : Selector {
    @JvmField val INSTANCE: Selector = this
    override fun select(key: Any?): Comparable<*> = -1
}

typealias SlotOwner = lazylayout.ItemContentFactory

/** LazyLayoutNearestRangeState: the window of item indexes around the first visible one whose keys are kept. */
class RateLimiter(firstVisibleItem: Int, private val slidingWindowSize: Int, private val extraItemCount: Int) {
    private var lastFirstVisibleItem = firstVisibleItem
    private val state = mutableStateOf(range(firstVisibleItem))
    val value: IntRange get() = state.value

    private fun range(first: Int): IntRange {
        val windowStart = slidingWindowSize * (first / slidingWindowSize)
        return maxOf(windowStart - extraItemCount, 0) until windowStart + slidingWindowSize + extraItemCount
    }

    fun update(firstVisibleItem: Int) {
        if (firstVisibleItem != lastFirstVisibleItem) {
            lastFirstVisibleItem = firstVisibleItem
            state.value = range(firstVisibleItem)
        }
    }
}

/** LazyLayoutAnimateItemModifierNode: the raw offset of an item's placeable, and the placement delta to animate. */
class Offset : androidx.compose.ui.layout.ParentDataModifier {
    @JvmField var offset: Long = UNSPECIFIED_OFFSET
    /** The last placement delta handed to the animation (it finishes at once). */
    var delta: Long = 0L
        private set

    fun shift(delta: Long) {
        this.delta = delta
    }

    override fun modifyParentData(density: androidx.compose.ui.unit.Density, parentData: Any?): Any = this
    override fun toString(): String = "animateItemPlacement"

    companion object {
        @JvmField val UNSPECIFIED_OFFSET: Long = Long.MAX_VALUE
    }
}

/** LazyLayoutSemanticState: what the lazy layout semantics ask of the list state. */
interface Scroller {
    fun isReady(): Boolean
    fun emitIndex(index: Int, continuation: Continuation<*>): Any?
    fun scrollBy(value: Float, continuation: Continuation<*>): Any?
    fun getScrollDirection(): axis.Direction
    fun getProgress(): Float
    fun a(): Boolean = isReady()
    fun e(): Float = getProgress()
}
