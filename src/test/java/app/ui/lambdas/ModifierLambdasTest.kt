/*
 * Sets Compose content into a ComposeView under Robolectric, then inspects modifier elements on
 * the root's single child. The elements are found by folding that node's modifier chain for the
 * first element of the wanted type. The tests cover border drawing, vertical scroll semantics and
 * state restoration, focus groups, the magnifier's position tracking and a constraint action
 * lambda.
 */
package app.ui.lambdas

import android.os.Looper
import androidx.compose.foundation.BorderModifier
import androidx.compose.foundation.FocusPropertiesModifier
import androidx.compose.foundation.ScrollAxisRange
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.VerticalScrollAxisRange
import androidx.compose.foundation.border
import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.magnifier
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Node
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.NamedModifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsElement
import androidx.compose.ui.unit.dp
import app.ui.helpers.packFloats
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ModifierLambdasTest {
    private val view = ComposeView(RuntimeEnvironment.getApplication())

    /**
     * Runs the pending main-looper tasks so recompositions after state changes take effect.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    /**
     * foldIn visits elements outermost first, and keeping the accumulator once set returns the
     * first match. The !! fails the test when no element of the type is present.
     */
    private inline fun <reified T> Node.element(): T = (modifier as Modifier).foldIn<T?>(null) { a, e -> a ?: e as? T }!!

    @Test
    fun borderStrokesTheRectangleInsideTheNode() {
        view.setContent { Box(Modifier.border(2.dp, Color.Red)) }
        val border = view.root.children.single().element<BorderModifier>()
        // Content is drawn first, and the stroke is inset by half its width. At density 1 a 2 px
        // stroke gives 1,1 and 98x48 in 100x50. At density 2 the width doubles to 4, giving 2,2
        // and 16x16 in 20x20.
        assertEquals(listOf("content", "rect(Color(#ffff0000), 1.0,1.0 98.0x48.0, Stroke(width=2.0))"), border.draw(100f, 50f, 1f))
        assertEquals(listOf("content", "rect(Color(#ffff0000), 2.0,2.0 16.0x16.0, Stroke(width=4.0))"), border.draw(20f, 20f, 2f))
    }

    @Test
    fun scrollRangeShowsTheValueAndTheSaverBringsItBack() {
        val shown = mutableStateOf(true)
        var state: ScrollState? = null
        // The state is captured on each composition, so after re-entry the field holds the new
        // instance.
        view.setContent { if (shown.value) Column(Modifier.verticalScroll(rememberScrollState().also { state = it })) { Text("x") } }
        val first = state!!
        first.scrollTo(120)
        val range = view.root.children.single().element<SemanticsElement>().configuration[VerticalScrollAxisRange] as ScrollAxisRange
        assertEquals(120f, range.value())
        // The reported maximum is Int.MAX_VALUE, so at 120 the column can scroll both ways.
        assertEquals(Int.MAX_VALUE.toFloat(), range.maxValue())
        assertTrue(first.canScrollBackward && first.canScrollForward)
        // Removing and re-adding the Column disposes the first state. The new instance comes back
        // at the saved 120.
        shown.value = false
        idle()
        shown.value = true
        idle()
        assertTrue(state !== first)
        assertEquals(120, state!!.value)
    }

    @Test
    fun focusGroupCannotTakeFocusItself() {
        view.setContent { Box(Modifier.focusGroup()) }
        // The group node itself does not take focus.
        assertFalse(view.root.children.single().element<FocusPropertiesModifier>().properties.canFocus)
    }

    @Test
    fun magnifierFollowsItsSourceFromWhereTheNodeIsPlaced() {
        view.setContent { Box(Modifier.magnifier(sourceCenter = { packFloats(10f, 20f) })) }
        val node = view.root.children.single()
        val position = node.element<SemanticsElement>().configuration[r.MagnifierPositionInRoot]!!
        // Before any placement the position's x is NaN.
        assertTrue(geometry.OffsetValue.getX((position() as d1.Offset).a).isNaN())
        @Suppress("UNCHECKED_CAST")
        val onPlaced = (node.modifier as Modifier).foldIn<NamedModifier?>(null) { a, e -> a ?: (e as? NamedModifier)?.takeIf { it.name == "onGloballyPositioned" } }!!
            .values.single() as (r1.LayoutCoordinates) -> Unit
        // Placing the node at (5, 5) with a source centre of (10, 20) moves the position to their
        // sum, (15, 25).
        onPlaced(r1.LayoutCoordinates(packFloats(5f, 5f), 0L))
        assertEquals(packFloats(15f, 25f), (position() as d1.Offset).a)
    }

    @Test
    fun constraintTasksCollectOnlyTheChildrenThatCarryThem() {
        // Each child only carries parentData, and all of its sizes are zero.
        class Child(override val parentData: Any?) : r1.Measurable {
            override fun measure(constraints: Long) = app.layout.Placeable(0, 0)
            override fun minIntrinsicWidth(height: Int) = 0
            override fun maxIntrinsicWidth(height: Int) = 0
            override fun minIntrinsicHeight(width: Int) = 0
            override fun maxIntrinsicHeight(width: Int) = 0
        }
        val holder = p2.ConstraintLayoutParentData(p2.ConstrainedLayoutReference("title")) {}
        val context = p2.ConstraintSetForInlineDsl()
        ActionLambda(listOf(Child(null), Child(holder)), p2.State(), context, 4).invoke()
        // Only the child whose parentData is a ConstraintLayoutParentData is collected, and the
        // one with null is skipped.
        assertEquals(listOf(holder), context.previousDatas)
    }
}
