/*
 * Reads, writes and parses nullable Boolean navigation arguments in a Bundle, storing null as a
 * byte so that the safe cast in get turns it back into null.
 */
package app.nav.args

import android.os.Bundle
import app.bundle.BundleValueReader
import q4.NavType

/**
 * NavType that supports null values with native [Boolean] type.
 */
class BooleanNavType(isNullableAllowed: Boolean) : BundleValueReader<Boolean?>(isNullableAllowed) {

    /**
     * A stored byte, a missing key or any other non-Boolean value all cast to null here.
     */
    override fun get(bundle: Bundle, key: String) = bundle.get(key) as? Boolean

    override fun parseValue(value: String) = if (value == "\u0002null\u0003") null else NavType.BoolType.parseValue(value) as Boolean

    override fun put(bundle: Bundle, key: String, value: Boolean?) {
        if (value == null) bundle.putByte(key, 0) else bundle.putBoolean(key, value)
    }

    companion object {
        /**
         * Predefined nullable [BooleanNavType].
         */
        val booleanType = BooleanNavType(true)
    }

}
