/*
 * Robolectric tests of the line chart and its supporting state. The first test renders a chart
 * from 12 entries and reads the ranges, axis labels and scroll state that the chart node exposes
 * as props and modifier values. The second test checks the axis manager's item list as the four
 * axis slots change. The third test feeds two keyed updates into a range store and checks which
 * bounds are widened into the shared range and which stay per key.
 */
package app.chart

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Node
import androidx.compose.ui.NamedModifier
import androidx.compose.ui.platform.ComposeView
import app.chart.axis.ChartAxis
import app.chart.axis.HorizontalBottom
import app.chart.axis.VerticalEnd
import app.chart.axis.VerticalStart
import app.chart.axis.horizontal.HorizontalChartAxis
import app.chart.axis.vertical.VerticalChartAxis
import app.chart.entry.ChartEntry
import app.chart.entry.EntryModelProducer
import app.chart.line.LineChartLayer
import app.compat.Ints
import app.scroll.SliderState
import chart.AxisManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LineChartTest {
    /**
     * Twelve entries with x = 1..12 and y cycling 3, 8, 5, so the highest y is 8.
     */
    private val producer = EntryModelProducer(List(12) { ChartEntry(it + 1f, listOf(3f, 8f, 5f)[it % 3]) })

    private fun chart(): Node {
        val view = ComposeView(RuntimeEnvironment.getApplication())
        view.setContent {
            val composer = Composer.current!!
            // Gives an axis the standard label component and a title, and returns the same axis so
            // it can be passed inline.
            fun <A : ChartAxis<*>> A.styled(name: String) = apply { label = Ints.axisLabelComponent(composer); title = name }
            Ints.Chart(
                LineChartLayer(), producer, null, VerticalChartAxis(VerticalStart).styled("Time"), null, null,
                HorizontalChartAxis(HorizontalBottom).styled("Last questions"), null, null, false,
                null, null, null, null, null, composer, 0, 0, 0
            )
        }
        // The chart is the only child of the root.
        return view.root.children.single()
    }

    /**
     * Finds the axis node by its title text and returns the labels it rendered.
     */
    private fun Node.axis(title: String) = children.single { it.text == title }.props["labels"] as List<*>

    @Test
    fun chartTakesRangesLabelsAndScrollFromItsEntries() {
        val chart = chart()
        assertEquals("1.0..12.0", chart.props["x"])
        // y runs from 0, not from the lowest value 3, up to the highest value 8.
        assertEquals("0.0..8.0", chart.props["y"])
        assertEquals((1..12).map { "$it" }, chart.axis("Last questions"))
        val yLabels = chart.axis("Time")
        assertEquals("0", yLabels.first())
        assertEquals("8", yLabels.last())
        // 12 segments of 32 dp are wider than the screen, so the chart scrolls.
        val scroll = (chart.modifier as NamedModifier).values.single() as SliderState
        assertTrue(scroll.getTargetValue() > 0f)
        // d returns how far the scroll really moved: a 10,000 px request is clamped to the scroll
        // range, so it moves exactly the target value.
        assertEquals(scroll.getTargetValue(), scroll.d(10_000f), 0f)
        assertEquals(scroll.getTargetValue(), scroll.getValue(), 0f)
        // Scrolling back by −10,000 moves only as far as position 0, which is the negative of the
        // range.
        assertEquals(-scroll.getTargetValue(), scroll.d(-10_000f), 0f)
    }

    @Test
    fun axisCacheFollowsTheFourAxisProperties() {
        val manager = AxisManager()
        val start = VerticalChartAxis(VerticalStart)
        val end = VerticalChartAxis(VerticalEnd)
        val bottom = HorizontalChartAxis(HorizontalBottom)
        manager.startAxis = start
        manager.bottomAxis = bottom
        // Assigning the axis already in a slot adds no duplicate and keeps its place.
        manager.startAxis = start
        assertEquals(listOf(start, bottom), manager.items)
        manager.startAxis = end
        // Replacing the start axis removes the old one and appends the new one at the end.
        assertEquals(listOf(bottom, end), manager.items)
        manager.bottomAxis = null
        // Setting a slot to null removes its axis from the items.
        assertEquals(listOf(end), manager.items)
    }

    @Test
    fun rangesWidenAndKeyedRangesShareTheXRange() {
        val store = ChartRangeStore()
        val model = DefaultChartEntryModel()
        // The start key gets x 2..5, y 1..4 and zoom 1.
        store.updateRange(2f, 5f, 1f, 4f, 1f, model, VerticalStart)
        // A keyed range with bounds is its own; a key without bounds falls back to the shared one.
        assertEquals(1f, store.findRange(VerticalStart).startY)
        // VerticalEnd has no bounds of its own yet, so looking it up gives the shared range.
        assertEquals(store.findRange(null), store.findRange(VerticalEnd))
        store.updateRange(0f, 3f, 2f, 9f, 2f, model, VerticalEnd)
        val start = store.findRange(VerticalStart)
        // x widened to the shared 0..5; y and zoom stay per key.
        assertEquals(listOf(0f, 5f, 1f, 4f, 1f), listOf(start.startX, start.endX, start.startY, start.endY, start.currentZoom))
        val shared = store.findRange(null)
        // The shared range holds the union of both y ranges, 1..4 and 2..9 giving 1..9, together
        // with the latest zoom, 2.
        assertEquals(listOf(0f, 5f, 1f, 9f, 2f), listOf(shared.startX, shared.endX, shared.startY, shared.endY, shared.currentZoom))
    }
}
