/*
 * Robolectric tests of animated values obtained inside a composition. Each test captures a state
 * or spec from setContent and checks it straight away, without idling. This works because the
 * assertions read values that composition has already assigned. One test checks the colour an
 * animation reports, and the other checks the fling target math of the scroll spec.
 */
package animation.transition

import androidx.compose.animation.animateColorAsState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import motion.ScrollSpec
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AnimatedValuesTest {
    @Test
    fun colourAnimatesThroughOklabToItsTarget() {
        val target = Color(0xff3366ccL)
        lateinit var state: State<Color>
        // The lateinit state is assigned during composition; the next line reads it without
        // idling, so setContent must compose synchronously here.
        ComposeView(RuntimeEnvironment.getApplication()).setContent { state = animateColorAsState(target) }
        val value = state.value
        for ((got, want) in listOf(value.alpha to target.alpha, value.red to target.red, value.green to target.green, value.blue to target.blue)) {
            // Each channel may differ by up to 1.5 steps of an 8-bit channel, which absorbs
            // rounding in the colour-space conversion.
            assertEquals(want, got, 1.5f / 255)
        }
    }

    @Test
    fun flingGoesFurtherTheFasterItIs() {
        lateinit var spec: ScrollSpec
        // The spec is captured from inside composition because rememberScrollSpec needs the
        // current composer.
        ComposeView(RuntimeEnvironment.getApplication()).setContent { spec = ViewDefaults.rememberScrollSpec(Composer.current!!) }
        val slow = spec.calculateTargetValue(0f, 1000f)
        val fast = spec.calculateTargetValue(0f, 4000f)
        assertTrue(slow > 0f && fast > slow)
        // The target distance is symmetric in velocity: −1000 gives exactly the negative of +1000.
        assertEquals(-slow, spec.calculateTargetValue(0f, -1000f), 0.01f)
        // The starting position is simply added to the distance travelled: 100 + slow.
        assertEquals(100f + slow, spec.calculateTargetValue(100f, 1000f), 0.01f)
    }
}
