/*
 * Checks the navigation argument types and the index, scale and capacity helpers on
 * NavDestinations, each through direct calls and asserted results. The nav types turn route
 * strings into values and store and read them in a Bundle, and the Robolectric runner supplies a
 * real Bundle. The route parsers treat the marker forms as null, as the empty string or as a
 * literal default.
 */
package app.nav

import android.os.Bundle
import app.model.comparison.ComparisonMode
import app.nav.args.BooleanNavType
import app.nav.args.EnumNavType
import app.nav.args.IntNavType
import app.nav.args.StringNavType
import app.ui.NavDestinations
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import scale.ScaleMode

@RunWith(RobolectricTestRunner::class)
class NavRulesTest {
    @Test
    fun navTypesParseRouteValuesAndMarkers() {
        // The null marker yields null for each type rather than a parse error, so an optional
        // argument can be left out of a route.
        assertNull(BooleanNavType.booleanType.parseValue("\u0002null\u0003"))
        assertEquals(true, BooleanNavType.booleanType.parseValue("true"))
        assertNull(IntNavType.intType.parseValue("\u0002null\u0003"))
        assertEquals(42, IntNavType.intType.parseValue("42"))
        val modes = EnumNavType(ComparisonMode::class.java)
        // The lower-case name "lesser" maps to LESSER.
        assertEquals(ComparisonMode.LESSER, modes.parseValue("lesser"))
        assertNull(modes.parseValue("\u0002null\u0003"))
        // An unknown name throws instead of returning null, because only the marker string means
        // absent.
        assertThrows(IllegalArgumentException::class.java) { modes.parseValue("bigger") }
        val strings = StringNavType.stringType
        assertNull(strings.parseValue("\u0002null\u0003"))
        // An empty marker pair gives the empty string. A "def" prefix inside the markers yields
        // the text after them unchanged, so a default such as {name} comes through as it is
        // written.
        assertEquals("", strings.parseValue("\u0002\u0003"))
        assertEquals("{name}", strings.parseValue("\u0002def\u0003{name}"))
        assertEquals("plain", strings.parseValue("plain"))
    }

    @Test
    fun navTypesWriteAndReadBundles() {
        val bundle = Bundle()
        // Writing null for a Boolean and reading it back gives null, so put and readBundleValue
        // keep null apart from false.
        BooleanNavType.booleanType.put(bundle, "b", null)
        IntNavType.intType.put(bundle, "i", 3)
        StringNavType.stringType.put(bundle, "s", "x")
        EnumNavType(ComparisonMode::class.java).put(bundle, "m", ComparisonMode.GREATER)
        assertNull(BooleanNavType.booleanType.readBundleValue(bundle, "b"))
        assertEquals(3, IntNavType.intType.readBundleValue(bundle, "i"))
        assertEquals("x", StringNavType.stringType.readBundleValue(bundle, "s"))
        assertEquals(ComparisonMode.GREATER, EnumNavType(ComparisonMode::class.java).readBundleValue(bundle, "m"))
        // A missing bundle reads as null rather than throwing.
        assertNull(IntNavType.intType.readBundleValue(null, "i"))
    }

    @Test
    fun stringDefaultsAreEncoded() {
        // The marker forms come out URL-encoded: the braces of {name} become %7B and %7D after the
        // def marker. Null and the empty string get their own marker forms, while plain text only
        // has its space encoded as %20.
        assertEquals("%02def%03%7Bname%7D", StringNavType.encodeDefaultValue("name", "{name}"))
        assertEquals("%02null%03", StringNavType.encodeDefaultValue("name", null))
        assertEquals("%02%03", StringNavType.encodeDefaultValue("name", ""))
        assertEquals("a%20b", StringNavType.encodeDefaultValue("name", "a b"))
    }

    @Test
    fun indexScaleAndCapacityRules() {
        NavDestinations.checkElementIndex(2, 3)
        // An element index must be below size, but a position index may equal it: 3 of size 3 is a
        // valid position and not a valid element.
        assertThrows(IndexOutOfBoundsException::class.java) { NavDestinations.checkElementIndex(3, 3) }
        NavDestinations.checkPositionIndex(3, 3)
        assertThrows(IndexOutOfBoundsException::class.java) { NavDestinations.checkPositionIndex(-1, 3) }
        NavDestinations.checkRangeIndexes(1, 1, 3)
        // The pair -1 and -2 is reported as out of bounds, with all three values in the message. A
        // pair within bounds but reversed, 2 and 1, is an IllegalArgumentException instead.
        val e = assertThrows(IndexOutOfBoundsException::class.java) { NavDestinations.checkRangeIndexes(-1, -2, 3) }
        assertEquals("fromIndex: -1, toIndex: -2, size: 3", e.message)
        assertThrows(IllegalArgumentException::class.java) { NavDestinations.checkRangeIndexes(2, 1, 3) }
        // With these arguments the two ratios are 100/200 = 0.5 and 100/100 = 1.0. FIT takes the
        // smaller one and FILL the larger.
        assertEquals(0.5, NavDestinations.calculateScale(200, 100, 100, 100, ScaleMode.FIT), 0.0)
        assertEquals(1.0, NavDestinations.calculateScale(200, 100, 100, 100, ScaleMode.FILL), 0.0)
        // Growing from 10 to a need of 11 gives 16, and a need of 20 gives 32, each a power of two
        // no smaller than the need. A need above 2^30 clamps to Int.MAX_VALUE, and a negative need
        // fails an assertion.
        assertEquals(16, NavDestinations.newCapacity(10, 11))
        assertEquals(32, NavDestinations.newCapacity(10, 20))
        assertEquals(Int.MAX_VALUE, NavDestinations.newCapacity(10, (1 shl 30) + 1))
        assertThrows(AssertionError::class.java) { NavDestinations.newCapacity(10, -1) }
        assertTrue(NavDestinations.newCapacity(0, 1) >= 1)
    }
}
