/*
 * Runs one of two jobs, picked by the constructor used. The overlay form aligns each measured
 * placeable within the layout box. The lazy-layout form records key-to-index mappings for one
 * interval, clipped to a range. startIndex and endIndex hold the layout width and height in the
 * first form and the range bounds in the second.
 */
package animation.transition

import kotlin.jvm.internal.Lambda
import kotlin.math.max
import kotlin.math.min
import layout.Placeable
import layout.PlacementScope
import lazylayout.DefaultKey
import lazylayout.Interval
import lazylayout.IntervalContent
import lazylayout.KeyIndexMap
import ui.BiasAlignment
import unit.LayoutDirection
import util.IntPacking

@Suppress("UNCHECKED_CAST")
class PlacementLambda private constructor(
    val kind: Int,
    val startIndex: Int,
    val endIndex: Int,
    val items: Any, // index map or placeables
    val owner: Any // key index map or OverlayMeasurePolicy
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Lazy-layout form, kind 1. invoke writes into both the given map and the key array of
     * itemProvider.
     */
    constructor(
        startIndex: Int,
        endIndex: Int,
        itemIndexMap: HashMap<Any?, Int>,
        itemProvider: KeyIndexMap
    ) : this(1, startIndex, endIndex, itemIndexMap, itemProvider)

    /**
     * Overlay form, kind 0. The layout width and height are stored in startIndex and endIndex.
     */
    constructor(
        placeables: Array<Placeable?>,
        measurePolicy: OverlayMeasurePolicy,
        maxIntWidth: Int,
        maxIntHeight: Int
    ) : this(0, startIndex = maxIntWidth, endIndex = maxIntHeight, items = placeables, owner = measurePolicy)

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                p1 as PlacementScope
                val placeables = items as Array<Placeable?>
                val measurePolicy = owner as OverlayMeasurePolicy
                placeables.forEach { placeable ->
                    placeable?.run {
                        val alignment = measurePolicy.rootScope.contentAlignment
                        // The child's size and the layout size are packed and passed to align. The
                        // high half of the result is the x offset and the low half is the y
                        // offset.
                        val outer = IntPacking.pack(width, height)
                        val inner = IntPacking.pack(startIndex, endIndex)
                        // The direction is always Ltr, so the alignment is computed the same way
                        // for every layout direction.
                        val layoutDirection = LayoutDirection.Ltr
                        val offset = (alignment as BiasAlignment).align(outer, inner, layoutDirection)
                        PlacementScope.place(p1, placeable, (offset shr 32).toInt(), (offset and 0xffffffffL).toInt())
                    }
                }
            }
            else -> { // Lazy layout
                p1 as Interval
                // When the interval has no key function, DefaultKey(index) is used for each item.
                val key = (p1.value as IntervalContent).key
                val firstIndex = p1.startIndex
                // The end index is inclusive, so an interval of size 0 gives an empty loop.
                val endIndex = firstIndex + p1.size - 1
                // Only indices inside both the interval and startIndex..endIndex are visited.
                // Example: range 5..20, with an interval starting at 10 of size 4, visits 10..13
                // with relative indices 0..3.
                for (index in max(startIndex, firstIndex)..min(this.endIndex, endIndex)) {
                    val relativeIndex = index - firstIndex
                    val itemKey = key?.invoke(relativeIndex) ?: DefaultKey(index)
                    (items as HashMap<Any?, Int>)[itemKey] = index
                    (owner as KeyIndexMap).keys[index - owner.keysStartIndex] = itemKey
                }
            }
        }
        return Unit
    }
}
