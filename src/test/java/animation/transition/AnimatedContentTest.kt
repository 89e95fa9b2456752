/*
 * Robolectric tests that render Compose content in a ComposeView and check the node tree it
 * produces. Each test sets content, idles the main looper, changes a state value, and then reads
 * back texts, layout sizes and positions, and the animation specs carried by graphics-layer
 * modifiers. The first test catches an AnimatedContent change part-way through and again after it
 * settles. The second swaps a quiz step from current to completed and checks that the result
 * appears. The private helpers all read the same view, so they only work after setContent has run.
 */
package animation.transition

import android.os.Looper
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Node
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsLayerElement
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import app.ui.compose.MultiChoiceStepLambda
import com.priritro.newquiz.model.multi_choice_quiz.MultiChoiceQuestion
import com.priritro.newquiz.model.multi_choice_quiz.MultiChoiceQuestionStep
import app.model.question.QuestionDifficulty
import layout.Layouts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import util.IntPacking

@RunWith(RobolectricTestRunner::class)
class AnimatedContentTest {
    private val view = ComposeView(RuntimeEnvironment.getApplication())

    /**
     * Runs every task queued on the main looper, so recomposition and any running animation carry
     * on until nothing is left to do.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    private fun texts() = view.root.all().mapNotNull { it.text }
    /**
     * Finds the first Box that has a direct child with this text, which is the content's own
     * container rather than the Text node; it throws if there is none.
     */
    private fun box(text: String) = view.root.all().first { n -> n.kind == "Box" && n.children.any { it.text == text } }
    /**
     * foldIn visits the modifier elements in order and the accumulator keeps the first
     * GraphicsLayerElement it meets; the !! fails the test if the node has no layer.
     */
    private fun layer(node: Node) = (node.modifier as Modifier).foldIn<GraphicsLayerElement?>(null) { acc, e -> acc ?: e as? GraphicsLayerElement }!!

    @Test
    fun newContentEntersAsTheOldExitsThenStandsAlone() {
        val state = mutableStateOf("wide")
        view.setContent {
            AnimatedContent(state.value, contentAlignment = Alignment.Center) { text ->
                Box(if (text == "wide") Modifier.size(100.dp, 40.dp) else Modifier.size(60.dp, 80.dp)) { Text(text) }
            }
        }
        idle()
        state.value = "tall"
        // A single render, not idle, so the assertions see a frame in the middle of the
        // transition; idling here would let it finish, as the check after the next idle shows.
        view.render()
        // During the transition both contents are laid out over each other, centred in the larger size.
        assertEquals(listOf("wide", "tall"), texts())
        val content = view.root.children.single()
        // The container takes the larger of each dimension: width max(100, 60) = 100 and height
        // max(40, 80) = 80.
        assertEquals(IntPacking.pack(100, 80), Layouts.of(content)!!.size)
        // Centring 100x40 in 100x80 gives x = 0 and y = (80 − 40) / 2 = 20; centring 60x80 gives x
        // = (100 − 60) / 2 = 20 and y = 0.
        assertEquals(IntPacking.pack(0, 20), Layouts.of(box("wide"))!!.position)
        assertEquals(IntPacking.pack(20, 0), Layouts.of(box("tall"))!!.position)
        // The default transform: the new content fades and scales in, the old one fades out.
        val (old, new) = content.children
        // The incoming content has two specs, one for fade and one for scale, both tween(220 ms,
        // delay 90 ms).
        assertEquals(listOf(TweenSpec<Any?>(220, 90), TweenSpec<Any?>(220, 90)), layer(new).specs)
        // The outgoing content fades over a 90 ms tween, and its second layer property falls back
        // to the default spec because the exit has no scale.
        assertEquals(listOf(TweenSpec<Any?>(90, 0), TransitionDefaults.defaultSpec), layer(old).specs)
        assertEquals(0f, layer(old).layer().alpha)
        idle()
        assertEquals(listOf("tall"), texts())
        // Once the transition is done, the container shrinks to the remaining content's own 60x80.
        assertEquals(IntPacking.pack(60, 80), Layouts.of(view.root.children.single())!!.size)
    }

    @Test
    fun quizStepShowsItsResultOnceAnswered() {
        val question = MultiChoiceQuestion(1, "Q", null, listOf("a", "b"), 0, "c", QuestionDifficulty.Easy)
        val step = mutableStateOf<MultiChoiceQuestionStep>(MultiChoiceQuestionStep.Current(question))
        // The step lambda is invoked directly with the current composer and changed flags 0; the
        // 40 passed here is the number that shows up in the icon text checked below.
        view.setContent { MultiChoiceStepLambda(step.value, 40, 0L, 0).invoke(androidx.compose.runtime.Composer.current, 0) }
        idle()
        // Before an answer exists, the dump holds no result icon.
        assertFalse(view.dump().contains("correct]"))
        step.value = MultiChoiceQuestionStep.Completed(question, true, 0)
        idle()
        // The dump is passed as the failure message, so a failing run prints the whole tree.
        assertTrue(view.dump(), view.dump().contains("Icon [Question 40 correct]"))
        // Exactly one AnimatedVisibility node is expected, so the result is not shown twice.
        assertEquals(1, view.root.all().count { it.kind == "AnimatedVisibility" })
    }
}
