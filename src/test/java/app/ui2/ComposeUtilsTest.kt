/*
 * Tests small Compose modifier helpers and string builders through plain JUnit calls, without an
 * Android runtime.
 */
package app.ui2

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.Modifier
import androidx.compose.ui.named
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class ComposeUtilsTest {
    @Test
    fun weightMustBePositive() {
        // A weight of 2 adds a LayoutWeightElement with fill set, while zero, negative and NaN
        // weights are rejected.
        assertTrue(Modifier.weighted(2f).any { it == LayoutWeightElement(2f, true) })
        for (bad in listOf(0f, -1f, Float.NaN)) {
            assertThrows(IllegalArgumentException::class.java) { Modifier.weighted(bad) }
        }
    }

    @Test
    fun thenSkipsOnlyTheCompanion() {
        val padded = Modifier.named("padding", 4)
        // Combining with the companion returns the left modifier itself, while any other modifier
        // yields a CombinedModifier.
        assertSame(padded, thenModifier(padded, app.modifier.ModifierCompanion.INSTANCE))
        assertTrue(thenModifier(padded, Modifier.named("size", 2)) is androidx.compose.ui.CombinedModifier)
    }

    @Test
    fun stringHelpers() {
        assertEquals("index: 3, size: 2", ComposeUtilsKt.join("index: ", 3, ", size: ", 2))
        assertEquals("x3,", appendIntAndString(StringBuilder("x"), 3, ","))
        assertEquals("a5;", concatWithChar("a", 5, ';'))
        assertEquals("ab", concatStrings("a", "b").toString())
        assertEquals("seed", newBuilderFrom("seed").toString())
        // A Long beyond the Int range fails, and a BasePreference cell is rejected with
        // ClassCastException.
        assertThrows(IllegalArgumentException::class.java) { failLongToInt(1L shl 40, "size") }
        assertThrows(ClassCastException::class.java) { rejectNonNullCell(object : preference.BasePreference("row") {}) }
    }
}
