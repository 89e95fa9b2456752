/*
 * Robolectric tests of assorted helpers: activity lifecycle, emoji-aware deletion, value
 * serialization and inset drawing. Each test builds its own inputs and checks one helper's result.
 * The deletion test runs the same edit with lengths counted in chars and in code points. The
 * serialization test round-trips a list. The inset test draws into a context that records each
 * rectangle.
 */
package app.compat

import android.text.Selection
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.view.View
import android.view.inputmethod.BaseInputConnection
import androidx.activity.ComponentActivity
import androidx.emoji2.text.EmojiSpan
import androidx.lifecycle.Lifecycle
import app.ui.inset.InsetDrawable
import drawing.CanvasDrawContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import shape.ShapeComponent

@RunWith(RobolectricTestRunner::class)
class MergedHelpersTest {
    @Test
    fun activityLifecycleFollowsItsEvents() {
        // setup drives the activity through create, start and resume.
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        assertEquals(Lifecycle.State.RESUMED, controller.get().lifecycle.currentState)
        // After pause and stop, the lifecycle state drops back to CREATED.
        controller.pause().stop()
        assertEquals(Lifecycle.State.CREATED, controller.get().lifecycle.currentState)
    }

    @Test
    fun deletingNextToAnEmojiDeletesTheWholeEmoji() {
        val connection = BaseInputConnection(View(RuntimeEnvironment.getApplication()), true)
        // An emoji is a surrogate pair at chars 1..3, covered by an EmojiSpan, with the cursor
        // placed just after it at 3.
        fun text() = SpannableStringBuilder("a\uD83D\uDE00b").apply {
            setSpan(object : EmojiSpan() {
                override fun getSize(p: android.graphics.Paint, t: CharSequence?, s: Int, e: Int, fm: android.graphics.Paint.FontMetricsInt?) = 0
                override fun draw(c: android.graphics.Canvas, t: CharSequence?, s: Int, e: Int, x: Float, top: Int, y: Int, b: Int, p: android.graphics.Paint) {}
            }, 1, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            Selection.setSelection(this, 3)
        }
        // Deleting one unit before the cursor removes both chars of the emoji, whether lengths are
        // counted in chars or in code points.
        for (inCodePoints in listOf(false, true)) {
            val editable = text()
            assertTrue(CompatHelper.deleteSurroundingEmoji(connection, editable, 1, 0, inCodePoints))
            assertEquals("ab", editable.toString())
        }
        val plain = SpannableStringBuilder("ab").apply { Selection.setSelection(this, 1) }
        // With no emoji before the cursor, the helper returns false and leaves the text untouched.
        assertFalse(CompatHelper.deleteSurroundingEmoji(connection, plain, 1, 0, false))
        assertEquals("ab", plain.toString())
    }

    @Test
    fun serializedValueComesBack() {
        val helper = CompatHelper()
        val value = arrayListOf("route", 3)
        val encoded = helper.serialize(value)
        // The encoded text contains neither '/' nor '+', the two characters standard Base64 would
        // use.
        assertFalse(encoded.contains('/') || encoded.contains('+'))
        assertEquals(value, helper.deserialize(encoded))
    }

    @Test
    fun insetComponentDrawsItsInnerPartWithinTheMargins() {
        val inner = ShapeComponent(0xff0000ff.toInt())
        val inset = InsetDrawable(ShapeComponent(0xffff0000.toInt()), inner, 4f)
        // The 2f passed here scales the 4f inset to 8 px.
        val context = CanvasDrawContext(2f)
        inset.draw(context, 0f, 0f, 100f, 60f)
        // The outer shape fills 0,0..100,60 first; the inner shape is then inset by 8 px on each
        // side: 8..92 by 8..52.
        assertEquals(listOf("rect(#ffff0000, 0.0, 0.0, 100.0, 60.0)", "rect(#ff0000ff, 8.0, 8.0, 92.0, 52.0)"), context.drawn)
    }
}
