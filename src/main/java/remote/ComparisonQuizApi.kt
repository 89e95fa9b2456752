/*
 * Fetches comparison quiz data as JSON over HTTP from a base URL that is read again on every
 * request, so a changed setting applies to the next call. Each call resolves a relative path
 * against that base and reads the whole response on the IO dispatcher. It then maps the top-level
 * JSON array to model objects. A missing required field makes getValue throw
 * NoSuchElementException, and network or parse errors reach the caller.
 */
package remote

import android.content.Context
import com.priritro.newquiz.R
import com.priritro.newquiz.model.comparison_quiz.ComparisonQuizCategory
import com.priritro.newquiz.model.comparison_quiz.ComparisonQuizItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.double
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import java.net.URI
import java.net.URL
import java.net.URLEncoder

/**
 * The comparison quiz server: its categories, and the items of one category. The server's address
 * is the [KEY_BASE_URL] setting, by default R.string.comparison_quiz_api_url.
 */
class ComparisonQuizApi(private val context: Context) {
    private val baseUrl: String
        get() = context.getSharedPreferences(SETTINGS, Context.MODE_PRIVATE)
            .getString(KEY_BASE_URL, null) ?: context.getString(R.string.comparison_quiz_api_url)

    suspend fun getCategories(): List<ComparisonQuizCategory> = get("categories").jsonArray.map {
        val category = it.jsonObject
        ComparisonQuizCategory(
            id = category.getValue("id").jsonPrimitive.content,
            title = category.getValue("title").jsonPrimitive.content,
            description = category.getValue("description").jsonPrimitive.content,
            helperValueSuffix = category["helperValueSuffix"]?.jsonPrimitive?.content
        )
    }

    /**
     * The id is URL-encoded so that a slash or space stays inside one path segment; for example,
     * the id "a b" becomes "a+b".
     */
    suspend fun getItems(categoryId: String): List<ComparisonQuizItem> =
        get("categories/" + URLEncoder.encode(categoryId, "UTF-8") + "/items").jsonArray.map {
            val item = it.jsonObject
            ComparisonQuizItem(
                title = item.getValue("title").jsonPrimitive.content,
                value = item.getValue("value").jsonPrimitive.double,
                imgUri = URI(item.getValue("imgUri").jsonPrimitive.content)
            )
        }

    private suspend fun get(path: String): JsonElement = withContext(Dispatchers.IO) {
        // Resolution follows java.net.URL rules: a base ending in "/api/" with path "categories"
        // gives ".../api/categories", while a base ending in "/api" replaces the "api" segment.
        URL(URL(baseUrl), path).openStream().use { Json.parseToJsonElement(it.reader().readText()) }
    }

    companion object {
        const val SETTINGS = "servers"
        const val KEY_BASE_URL = "comparison_quiz_api_url"
    }
}
