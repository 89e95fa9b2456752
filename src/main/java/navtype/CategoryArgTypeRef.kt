/*
 * Defines how a ComparisonQuizCategoryEntity travels as a navigation argument. It is stored in a
 * Bundle as a Serializable and parsed from a route string through the given serializer. A fixed
 * marker string stands for null.
 */
package navtype

import android.os.Bundle
import app.bundle.BundleValueReader
import com.priritro.newquiz.model.comparison_quiz.ComparisonQuizCategoryEntity

/** The nav type of the comparison quiz's category argument, carried in the route in its serialized form. */
object CategoryArgTypeRef {
    val navType = ComparisonQuizCategoryEntityNavType(bg.DefaultSerializableNavTypeSerializer())
}

class ComparisonQuizCategoryEntityNavType(val serializer: bg.a) : BundleValueReader<ComparisonQuizCategoryEntity?>(true) {
    /**
     * The deprecated getSerializable(String) is used. The cast gives null for a missing key and
     * throws if the key holds another type.
     */
    @Suppress("DEPRECATION")
    override fun get(bundle: Bundle, key: String) = bundle.getSerializable(key) as ComparisonQuizCategoryEntity?

    override fun parseValue(value: String): ComparisonQuizCategoryEntity? =
        if (value == "\u0002null\u0003") null else serializer.fromRouteString(value) as ComparisonQuizCategoryEntity

    /**
     * putSerializable accepts null, so a null category is stored as a null value under the key.
     */
    override fun put(bundle: Bundle, key: String, value: ComparisonQuizCategoryEntity?) {
        bundle.putSerializable(key, value)
    }
}
