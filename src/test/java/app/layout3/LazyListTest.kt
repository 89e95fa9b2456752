/*
 * Robolectric tests of lazy list behaviour and scroll state. The first test lays out a column with
 * a header item, keyed items and a trailing item. It prepends a key and checks that item state
 * stays with its key, then scrolls by index and by pixels and reads the first visible item and its
 * offset. The second test reorders keyed items and reads the placement offsets that animated items
 * receive. The third test checks the ranges a DualBuffer derives from its position and its
 * rejection of a negative index.
 */
package app.layout3

import android.os.Looper
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import app.content.Offset
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import layout.Layouts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import quiz.ui.content.LazyItemSlot
import quiz.ui.content.StepsLazyItem
import util.IntPacking

@RunWith(RobolectricTestRunner::class)
class LazyListTest {
    private val view = ComposeView(RuntimeEnvironment.getApplication())

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    private fun texts() = view.root.all().mapNotNull { it.text }
    private fun box(text: String) = view.root.all().first { n -> n.kind == "Box" && n.children.any { it.text == text } }
    /**
     * The list's semantics element is taken from the first LazySemantics found on the single child
     * of the root.
     */
    private fun semantics() = (view.root.children.single().modifier as Modifier).foldIn<LazySemantics?>(null) { a, e -> a ?: e as? LazySemantics }!!

    @Test
    fun itemsKeepTheirStateByKeyAndLayOutFromTheFirstVisibleItem() {
        val keys = mutableStateOf(listOf("a", "b", "c"))
        val state = ScrollerInfo()
        // Each newly composed item takes the next number; remember keeps that number for as long
        // as the item's key stays composed.
        var next = 0
        view.setContent {
            LazyColumn(state = state) {
                item(key = "steps") { StepsLazyItem(4f, { _, _, _ -> Text("steps") }, 0)(this, Composer.current!!, 0) }
                items(keys.value, key = { it }) { key ->
                    val id = remember { next++ }
                    Box(Modifier.size(50.dp)) { Text("$key#$id") }
                }
                item { LazyItemSlot({ _, _, _ -> Text("last") }, 0, 0)(this, Composer.current!!, 0) }
            }
        }
        idle()
        keys.value = listOf("z", "a", "b", "c")
        idle()
        // The new key z gets id 3, while a, b and c keep 0, 1 and 2: state followed the keys, not
        // the positions.
        assertEquals(listOf("steps", "z#3", "a#0", "b#1", "c#2", "last"), texts())

        // Index 2 is "a": the steps item is 0 and z is 1.
        assertEquals(true, semantics().scrollToIndex(2))
        idle()
        assertEquals(2, state.firstVisibleItemIndex)
        assertEquals(IntPacking.pack(0, 0), Layouts.of(box("a#0"))!!.position)
        // z sits one 50 px item above the top, at y = −50.
        assertEquals(IntPacking.pack(0, -50), Layouts.of(box("z#3"))!!.position)
        assertEquals(axis.Direction(-1, 1), semantics().collectionInfo)
        assertEquals(2f, semantics().value)
        assertEquals(7f, semantics().maxScrollValue)

        // Scrolling 60 px from index 2, offset 0, passes all 50 px of "a" and goes 10 px into the
        // next item: index 3, offset 10.
        ScrollController(state, true).scrollBy(60f, Continuation<Unit>(EmptyCoroutineContext) {})
        assertEquals(3, state.firstVisibleItemIndex)
        assertEquals(10, state.firstVisibleItemScrollOffset)
    }

    @Test
    fun movedItemsAnimateByHowFarTheyMoved() {
        val keys = mutableStateOf(listOf("a", "b", "c"))
        view.setContent {
            // Every item has an animated placement modifier and is 30 px tall.
            LazyColumn { items(keys.value, key = { it }) { Box(Modifier.animateItemPlacement().size(30.dp)) { Text(it) } } }
        }
        idle()
        keys.value = listOf("c", "a", "b")
        idle()
        // Returns the delta of the last Offset element on the item's box, or 0 if there is none.
        fun delta(text: String) = (box(text).modifier as Modifier).foldIn(0L) { a, e -> (e as? Offset)?.delta ?: a }
        // c moves from y = 60 to 0, a delta of −60; a and b each move down one item, +30.
        assertEquals(IntPacking.pack(0, -60), delta("c"))
        assertEquals(IntPacking.pack(0, 30), delta("a"))
        assertEquals(IntPacking.pack(0, 30), delta("b"))
    }

    @Test
    fun scrollPositionKeepsTheNearestItemsAroundTheFirstVisibleOne() {
        val list = DualBuffer(0, 0, 0)
        list.setValues(45, 7)
        // Both limiter ranges start at 0.
        assertEquals(0 until 160, list.limiter.value)
        val grid = DualBuffer(0, 0, 1)
        grid.setValues(250, 0)
        assertEquals(0 until 470, grid.limiter.value)
        // A negative index is refused with this message.
        val error = assertThrows(IllegalArgumentException::class.java) { list.setValues(-1, 0) }
        assertEquals("Index should be non-negative (-1)", error.message)
        assertEquals(45, list.index)
        // The failed call leaves the earlier index and offset unchanged.
        assertEquals(7, list.scrollOffset)
    }
}
