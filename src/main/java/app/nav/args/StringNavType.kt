package app.nav.args

import android.os.Bundle
import encoding.UriEncoding
import app.bundle.BundleValueReader
import q4.w0_2
import util.RequestInspector

/**
 * NavType that supports null values for String by serializing them into a special string value.
 */
class StringNavType(isNullableAllowed: Boolean) : BundleValueReader<String?>(isNullableAllowed) {

    override fun readBundleValue(bundle: Bundle, key: String) = w0_2.j.a(bundle, key) as String?

    override fun parseValue(value: String): String? = when {
        value.endsWith("") -> value.removeSuffix("")
        value == "" -> null
        (value == "") -> ""
        else -> value
    }

    override fun writeValue(bundle: Bundle, key: String, value: String?) {
        w0_2.j.e(bundle, key, value)
    }

    companion object {

        /**
         * Predefined nullable [StringNavType].
         */
        val stringType = StringNavType(true)

        fun encodeDefaultValue(argName: String, defaultValue: String?): String {
            return when {
                "{$argName}" == defaultValue -> RequestInspector.concat("", UriEncoding.encode(defaultValue))

                defaultValue == null -> ""
                // An empty default value is marked with a special encoded sequence.
                defaultValue.isEmpty() -> "%02%03"
                else -> UriEncoding.encode(defaultValue)
            }
        }
    }

}
