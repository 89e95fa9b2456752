/*
 * Checks that a three-column lazy vertical grid, given items with spans 1, 2, 1, 3, 5 and 1,
 * starts a new line whenever the next span no longer fits, and that each child's reported size and
 * offset match.
 */
package y

import android.os.Looper
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import app.messages.GridSemantics
import layout.Layouts
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LazyGridTest {
    @Test
    fun itemsFillEachLineUntilTheNextSpanDoesNotFit() {
        val context = RuntimeEnvironment.getApplication()
        val view = ComposeView(context)
        val spans = listOf(1, 2, 1, 3, 5, 1)
        view.setContent {
            LazyVerticalGrid(GridCells.Fixed(3)) {
                items(spans.size, span = { GridItemSpan(spans[it]) }) { Box(Modifier.height(20.dp)) { Text("$it") } }
            }
        }
        // Runs pending main-looper work so the content is composed and laid out before the tree is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        val grid = view.root.children.single()
        // foldIn keeps the first GridSemantics in the modifier chain, because later elements only
        // replace a null accumulator.
        val semantics = (grid.modifier as Modifier).foldIn<GridSemantics?>(null) { a, e -> a ?: e as? GridSemantics }!!
        assertEquals(listOf(0, 0, 1, 2, 3, 4), spans.indices.map { semantics.lineOf(it) })
        val width = context.resources.displayMetrics.widthPixels
        // Cell width rounded up: a width of 1080 gives 360, while 1081 gives 361.
        val cell = width / 3 + if (width % 3 > 0) 1 else 0
        val boxes = grid.children.map { Layouts.of(it)!! }
        // Width is read from the high 32 bits; the span-2 item gets what the first cell leaves,
        // and spans 3 and 5 get the full width.
        assertEquals(listOf(cell, width - cell, cell, width, width, cell), boxes.map { (it.size shr 32).toInt() })
        assertEquals(listOf(0, cell, 0, 0, 0, 0), boxes.map { (it.position shr 32).toInt() })
        // The low 32 bits are y, one 20-pixel line per row.
        assertEquals(listOf(0, 0, 20, 40, 60, 80), boxes.map { it.position.toInt() })
    }
}
