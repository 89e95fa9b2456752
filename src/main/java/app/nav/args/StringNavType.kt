package app.nav.args

import android.os.Bundle
import encoding.UriEncoding
import app.bundle.BundleValueReader
import q4.NavType
import util.RequestInspector

/**
 * NavType that supports null values for String by serializing them into a special string value.
 */
class StringNavType(isNullableAllowed: Boolean) : BundleValueReader<String?>(isNullableAllowed) {

    override fun get(bundle: Bundle, key: String) = NavType.StringType.get(bundle, key) as String?

    override fun parseValue(value: String): String? = when {
        value.startsWith("\u0002def\u0003") -> value.removePrefix("\u0002def\u0003")
        value == "\u0002null\u0003" -> null
        (value == "\u0002\u0003") -> ""
        else -> value
    }

    override fun put(bundle: Bundle, key: String, value: String?) {
        NavType.StringType.put(bundle, key, value)
    }

    companion object {

        /**
         * Predefined nullable [StringNavType].
         */
        val stringType = StringNavType(true)

        fun encodeDefaultValue(argName: String, defaultValue: String?): String {
            return when {
                "{$argName}" == defaultValue -> RequestInspector.concat("%02def%03", UriEncoding.encode(defaultValue))

                defaultValue == null -> "%02null%03"
                // An empty default value is marked with a special encoded sequence.
                defaultValue.isEmpty() -> "%02%03"
                else -> UriEncoding.encode(defaultValue)
            }
        }
    }

}
