/*
 * Stores an enum argument in a Bundle as a Serializable and parses route text to a constant by
 * case-insensitive name, with a marker string standing for null.
 */
package app.nav.args

import android.os.Bundle
import app.bundle.BundleValueReader

/**
 * Simple NavType implementation for a given Enum type.
 */
@Suppress("UNCHECKED_CAST")
class EnumNavType<T : Enum<T>>(private val enumType: Class<T>) :
    BundleValueReader<T?>(true) {

    override fun get(bundle: Bundle, key: String) = bundle.getSerializable(key) as T?

    override fun parseValue(value: String): T? {
        if (value == "\u0002null\u0003") return null
        val enumConstants = enumType.enumConstants
        // If names differ only in case, the first declared constant wins; text matching no
        // constant throws IllegalArgumentException.
        return enumConstants
            .find { it.name.equals(value, ignoreCase = true) }
            ?: throw IllegalArgumentException("Enum value $value not found for type ${enumType.name}.")
    }

    override fun put(bundle: Bundle, key: String, value: T?) {
      bundle.putSerializable(key, value)
    }

}
