// Stand-in for Compose foundation's LazyGrid, which app.messages.w0_2.l (an R8 grab-bag) calls.
package app.messages

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity

object LazyGrids {
    /** LazyGrid: items laid out in lines by their spans, each item's content cached by key. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun LazyGrid(
        modifier: Any?, state: y.LazyGridState, slots: Any, contentPadding: Any?, reverseLayout: Boolean,
        isVertical: Boolean, flingBehavior: Any?, userScrollEnabled: Boolean, verticalArrangement: Any?, horizontalArrangement: Any?,
        content: Any, composer: Composer, changed: Int, changed1: Int, defaults: Int
    ) {
        val gridContent = y.LazyGridIntervalContent().also { (content as Function1<Any?, Any?>)(it) }
        val contentState = androidx.compose.runtime.remember { lazylayout.ValueHolder(gridContent) }.also { it.setValue(gridContent) }
        val providerLambda = { (y.DispatchLambda(0, contentState, state) as Any as () -> Any?).invoke() as y.LazyGridItemProviderImpl }
        val density = composer.consume(LocalDensity)
        val items = ArrayList<y.Item>()
        lazylayout.LazyLayout("LazyVerticalGrid", providerLambda, (modifier as Modifier? ?: Modifier).then(GridSemantics(isVertical, items)), { scope, constraints ->
            val gridSlots = (slots as Function2<Any?, Any?, Any?>)(density, n2.Constraints(constraints)) as y.LazyGridSlots
            val provider = providerLambda()
            val spanLayout = y.LazyGridSpanLayoutProvider(gridContent, gridSlots.sizes.size)
            val spacing = spacingOf(verticalArrangement, density.density)
            items.clear()
            y.measureGrid(provider, spanLayout, y.LazyGridMeasuredLineProvider(gridSlots, spacingOf(horizontalArrangement, density.density), isVertical), gridSlots,
                isVertical, spacing, scope, items)
        }, composer)
    }

    /** The gap an arrangement puts between cells, in pixels. */
    fun spacingOf(arrangement: Any?, density: Float): Int =
        ((arrangement as? Arrangement.Named)?.name?.let { Regex("spacedBy\\(([0-9.]+)\\.dp\\)").find(it)?.groupValues?.get(1)?.toFloat() } ?: 0f)
            .let { Math.round(it * density) }

    /** The width a grid fills: its constraints', or the screen's when unbounded. */
    fun availableWidth(constraints: Long): Int {
        val max = app.helpers.IntrinsicConstraints.maxWidth(constraints)
        return if (max != 0xFFFF) max else LocalContext.current.resources.displayMetrics.widthPixels
    }
}

/** The grid's semantics: the line (row, or column for a horizontal grid) of each item. */
class GridSemantics(private val isVertical: Boolean, private val items: List<y.Item>) : Modifier.Element {
    fun lineOf(index: Int): Int = app.ui.lambdas.SemanticsLambda(isVertical, 1, items).invoke(index) as Int
    override fun toString(): String = "gridSemantics(${items.size} items)"
}
