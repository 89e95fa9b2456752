// Stand-in for Compose foundation's LazyLayout (package lazylayout): the key-to-index map of the nearest items, the item
// provider over the intervals, the item content factory that caches each item's content by key (app.content.KeyedSlot),
// the measure scope that subcomposes an item, and LazyLayout itself, which runs animation.transition.ScopedContentLambda.
package lazylayout

import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.Node
import androidx.compose.ui.Modifier
import animation.transition.ScopedContentLambda
import animation.transition.PlacementLambda
import app.content.KeyedSlot
import app.layout3.IntervalList
import app.layout3.LazyHeaderItem

typealias Interval = IntervalList.Interval<*>
typealias IntervalContent = LazyHeaderItem

/** DefaultLazyKey: the key of an item that gives none. */
data class DefaultKey(val index: Int)

/** The intervals of a list or grid content. */
fun intervalsOf(content: Any?): IntervalList<*> = when (content) {
    is app.layout3.LazyListScopeImpl -> content.intervals
    is y.LazyGridIntervalContent -> content.intervals
    else -> throw IllegalArgumentException("Not a lazy content: $content")
}

/** NearestRangeKeyIndexMap: the keys and indexes of the items in [nearestRange]. */
class KeyIndexMap(nearestRange: IntRange, content: Any?) : app.content.Selector {
    @JvmField val keys: Array<Any?>
    @JvmField val keysStartIndex: Int
    private val map = HashMap<Any?, Int>()

    init {
        val intervals = intervalsOf(content)
        val first = nearestRange.first
        val last = minOf(nearestRange.last, intervals.size - 1)
        if (last < first) {
            keys = emptyArray()
            keysStartIndex = 0
        } else {
            keys = arrayOfNulls(last - first + 1)
            keysStartIndex = first
            val visit = PlacementLambda(first, last, map, this)
            for (interval in intervals.intervals) {
                if (interval.startIndex <= last && interval.startIndex + interval.size - 1 >= first) visit(interval)
            }
        }
    }

    override fun select(key: Any?): Comparable<*> = getIndex(key)
    fun getIndex(key: Any?): Int = map[key] ?: -1
    fun getKey(index: Int): Any? = keys.getOrNull(index - keysStartIndex)
}

/** LazyLayoutItemProvider (z.LazyLayoutItemProvider; c() is the item count). */
interface ItemProvider {
    val itemCount: Int
    fun getKey(index: Int): Any
    fun getIndex(key: Any?): Int
    fun getContentType(index: Int): Any?
    fun Item(index: Int, key: Any, composer: Composer)
    fun c(): Int = itemCount
}

/** The items of a list or grid content: keys from its intervals (the nearest ones from [keyIndexMap]). */
open class IntervalItemProvider(content: Any?, private val keyIndexMap: KeyIndexMap, private val itemScope: Any?) : ItemProvider {
    @Suppress("UNCHECKED_CAST")
    private val intervals = intervalsOf(content) as IntervalList<LazyHeaderItem>
    override val itemCount: Int get() = intervals.size

    override fun getKey(index: Int): Any = keyIndexMap.getKey(index) ?: run {
        val interval = intervals[index]
        interval.value.key?.invoke(index - interval.startIndex) ?: DefaultKey(index)
    }

    override fun getIndex(key: Any?): Int = keyIndexMap.getIndex(key)

    override fun getContentType(index: Int): Any? = intervals[index].let { it.value.type(index - it.startIndex) }

    override fun Item(index: Int, key: Any, composer: Composer) {
        val interval = intervals[index]
        interval.value.item.invoke(itemScope as androidx.compose.foundation.lazy.LazyItemScope, index - interval.startIndex, composer, 0)
    }
}

/** SaveableStateHolder: each item's content under its key. */
class SaveableHolder {
    fun SaveableStateProvider(key: Any, content: () -> Unit) = content()
}

/** LazyLayoutItemContentFactory: the content of each item, cached by key while its index and content type hold. */
class ItemContentFactory(val saveableStateHolder: Any?, val itemProvider: Function0<*>) {
    private val lambdasCache = HashMap<Any?, KeyedSlot>()

    private fun provider() = itemProvider() as ItemProvider

    fun getContentType(key: Any?): Any? {
        val cached = lambdasCache[key] ?: return null
        return cached.value
    }

    fun getContent(index: Int, key: Any, contentType: Any?): (Any, Any) -> Unit {
        val cached = lambdasCache[key]
        if (cached != null && cached.index == index && cached.value == contentType) return cached.content ?: createContent(cached)
        val slot = KeyedSlot(this, index, key, contentType)
        lambdasCache[key] = slot
        return createContent(slot)
    }

    /** The content of [slot]: the item under its key, found again by key when it moved; forgotten when it leaves. */
    private fun createContent(slot: KeyedSlot): (Any, Any) -> Unit {
        val content: (Any, Any) -> Unit = { composer, _ ->
            val provider = provider()
            var index = slot.index
            if (index >= provider.itemCount || provider.getKey(index) != slot.key) {
                index = provider.getIndex(slot.key)
                if (index != -1) slot.index = index
            }
            if (index != -1) {
                (saveableStateHolder as SaveableHolder).SaveableStateProvider(slot.key) { provider.Item(index, slot.key, composer as Composer) }
            }
            DisposableEffect(slot.key) { onDispose { slot.content = null } }
        }
        slot.content = content
        return content
    }
}

/** LazyLayoutItemReusePolicy. */
class ReusePolicy(val factory: ItemContentFactory)

/** LazyLayoutPrefetchState: nothing is prefetched here. */
class PrefetchState

/** The measure scope of a lazy layout: measuring an item composes its content (cached by key) and measures its nodes. */
class LazyLayoutMeasureScope(private val factory: ItemContentFactory, private val node: Node, private val composer: Composer) :
    layout.SubcomposeMeasureScope(composer.consume(androidx.compose.ui.platform.LocalDensity).density) {
    private val provider get() = factory.itemProvider() as ItemProvider

    /** The measured nodes of item [index], composed under its key. */
    fun measure(index: Int, constraints: Long): List<layout.Placeable> {
        val key = provider.getKey(index)
        val content = factory.getContent(index, key, provider.getContentType(index))
        val before = node.children.size
        composer.startGroup(key)
        content(composer, 0)
        composer.endGroup(false)
        return node.children.subList(before, node.children.size).toList().map { layout.NodeMeasurable(it).measure(constraints) }
    }
}

/** The SubcomposeLayout measure block of a lazy layout: its measure policy in a LazyLayoutMeasureScope. */
class MeasureLambda(private val kind: Int, val factory: ItemContentFactory, val measurePolicy: Function2<Any?, Any?, Any?>) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, constraints: Any?): Any? = measurePolicy(scope, constraints)
}

/**
 * A value each render hands on (rememberUpdatedState's write while composing): it changes no state, so it asks for no
 * other render.
 */
class ValueHolder(private var value: Any?) : o0.MutableState {
    override fun getValue(): Any? = value
    override fun setValue(value: Any?) {
        this.value = value
    }
}

/** SubcomposeLayoutState with its reuse policy. */
class SubcomposeState(val reusePolicy: ReusePolicy)

/**
 * LazyLayout: a node of [kind] whose items [measurePolicy] measures (composing each through the item content factory),
 * built by ScopedContentLambda as LazySaveableStateHolderProvider calls it.
 */
fun LazyLayout(kind: String, itemProvider: () -> ItemProvider, modifier: Modifier, measurePolicy: (LazyLayoutMeasureScope, Long) -> Any?, composer: Composer) {
    val providerState = androidx.compose.runtime.remember { ValueHolder(itemProvider) }
    providerState.setValue(itemProvider)
    val parent = composer.currentNode
    val before = parent.children.size
    val policy: Function2<Any?, Any?, Any?> = { scope, constraints -> measurePolicy(scope as LazyLayoutMeasureScope, (constraints as n2.Constraints).value) }
    ScopedContentLambda(PrefetchState(), modifier, policy, 0, providerState).invoke(
        androidx.compose.runtime.remember { SaveableHolder() }, composer, 0
    )
    if (parent.children.size > before) parent.children[before].kind = kind
}
