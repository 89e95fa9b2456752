/*
 * Calls helpers on fixed inputs and asserts each result. They cover RectF geometry, channel
 * compositing, float packing, string and HTTP-method checks, lenient formatting, difficulty labels
 * and the entity round trip of a daily challenge task. Robolectric provides the real RectF and
 * resource ids.
 */
package app.ui.helpers

import android.graphics.RectF
import app.model.question.QuestionDifficulty
import com.priritro.newquiz.R
import com.priritro.newquiz.model.comparison_quiz.ComparisonQuizCategory
import com.priritro.newquiz.model.daily_challenge.DailyChallengeTask
import com.priritro.newquiz.model.global_event.GameEvent
import kotlinx.datetime.Instant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UiHelpersTest {
    @Test
    fun rectangleRules() {
        // Turning the 100 by 50 box by 90 degrees about its centre (50, 25) gives a box 50 wide
        // and 100 tall around the same centre.
        val quarter = RectF(0f, 0f, 100f, 50f).apply { rotateBy(90f) }
        assertEquals(RectF(25f, -25f, 75f, 75f), quarter)
        // A half turn maps the box onto itself.
        val half = RectF(0f, 0f, 100f, 50f).apply { rotateBy(-180f) }
        assertEquals(RectF(0f, 0f, 100f, 50f), half)
        // At 30 degrees the bounding box is 100·cos30 + 50·sin30 ≈ 111.6 wide and 100·sin30 +
        // 50·cos30 ≈ 93.3 tall, with the centre unchanged.
        val turned = RectF(0f, 0f, 100f, 50f).apply { rotateBy(30f) }
        assertEquals(111.6f, turned.width(), 0.1f)
        assertEquals(93.3f, turned.height(), 0.1f)
        assertEquals(50f, turned.centerX(), 0.001f)

        // setBounds takes mixed number types. Shifting (1, 2.5, 3, 4) by (10, -2) gives (11, 0.5,
        // 13, 2), and start returns left for true and right for false.
        val moved = RectF().apply { setBounds(1, 2.5, 3L, 4f); shift(10f, -2f) }
        assertEquals(RectF(11f, 0.5f, 13f, 2f), moved)
        assertEquals(11f, moved.start(true))
        assertEquals(13f, moved.start(false))
    }

    @Test
    fun numberAndTextRules() {
        // With the final argument at 255 the result equals the second argument, 128, and at 0 it
        // is 0.
        assertEquals(128, compositeChannel(255, 128, 0, 255, 255))
        assertEquals(0, compositeChannel(255, 128, 0, 255, 0))
        // The first float's bits fill the high 32 bits and the second's the low 32 bits: 1f is
        // 0x3F800000, 2f is 0x40000000 and -1f is 0xBF800000.
        assertEquals(0x3F80000040000000L, packFloats(1f, 2f))
        assertEquals(0x3F800000BF800000L.toULong(), packFloats(1f, -1f).toULong())
        // A plus is written only between items, not before the first.
        assertEquals("a+b", StringBuilder().also { appendPlusSeparated(it, "a"); appendPlusSeparated(it, "b") }.toString())
        assertTrue(objectsEqual(null, null))
        assertFalse(objectsEqual(null, "a"))
        assertTrue(objectsEqual("a", "a"))
        assertTrue(stringIsNullOrEmpty(null) && stringIsNullOrEmpty("") && !stringIsNullOrEmpty(" "))
        // The method check is case-sensitive here: lower-case "get" passes while "GET" does not.
        assertTrue(permitsRequestBody("POST") && permitsRequestBody("get"))
        assertFalse(permitsRequestBody("GET") || permitsRequestBody("HEAD"))
    }

    @Test
    fun lenientFormatFillsPlaceholdersAndAppendsTheRest() {
        // Placeholders are filled in order, and unused ones stay literal. Extra arguments are
        // appended in brackets, and a null template prints as "null".
        assertEquals("a 1 b %s", lenientFormat("a %s b %s", 1))
        assertEquals("x 1 [2, 3]", lenientFormat("x %s", 1, 2, 3))
        assertEquals("null [null]", lenientFormat(null, null))
        val bad = object {
            override fun toString(): String = throw IllegalStateException()
        }
        // A toString that throws is replaced by text naming the exception instead of failing the
        // format.
        assertTrue(lenientFormat("%s", bad).contains("threw java.lang.IllegalStateException"))
    }

    @Test
    fun difficultyTexts() {
        assertEquals(R.string.easy, QuestionDifficulty.Easy.toDifficultyText().resId)
        assertEquals(R.string.medium, QuestionDifficulty.Medium.toDifficultyText().resId)
        assertEquals(R.string.hard, QuestionDifficulty.Hard.toDifficultyText().resId)
    }

    @Test
    fun dailyTaskEntityRoundTrip() {
        val start = Instant.fromEpochMilliseconds(1_700_000_000_000)
        val category = ComparisonQuizCategory("height", "Heights", "Which is taller")
        val task = DailyChallengeTask(
            7, "", 3_000_000_000u, 5u, false, start..Instant.fromEpochMilliseconds(1_700_086_399_999),
            2u, 4u, GameEvent.ComparisonQuiz.PlayQuizWithCategory("height")
        )
        val entity = task.toEntity()
        // The entity value is negative, as 3 000 000 000 would be if it were held in a signed Int,
        // yet toModel still restores the task.
        assertTrue(entity.diamondsReward < 0)
        val back = entity.toModel(arrayListOf(category))
        // The empty title comes back filled, so the comparison copies it over and checks every
        // other field.
        assertEquals(task.copy(title = back.title), back)
        assertTrue(back.title.isNotEmpty())
    }
}
