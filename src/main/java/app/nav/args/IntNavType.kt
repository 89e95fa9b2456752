/*
 * Reads, writes and parses nullable Int navigation arguments; null is written as a byte, which the
 * safe cast in get turns back into null.
 */
package app.nav.args

import android.os.Bundle
import app.bundle.BundleValueReader
import q4.NavType

/**
 * NavType that supports null values with native [Int] type.
 */
class IntNavType(isNullableAllowed: Boolean) : BundleValueReader<Int?>(isNullableAllowed) {

    override fun get(bundle: Bundle, key: String) = bundle.get(key) as? Int

    override fun parseValue(value: String) = if (value == "\u0002null\u0003") null else NavType.IntType.parseValue(value) as Int

    override fun put(bundle: Bundle, key: String, value: Int?) {
        // Every Int, zero included, is stored with putInt, so only null uses the byte.
        if (value == null) bundle.putByte(key, 0) else bundle.putInt(key, value)
    }

    companion object {
        /**
         * Predefined nullable [IntNavType].
         */
        val intType = IntNavType(true)
    }

}
