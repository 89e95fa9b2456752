// Replacement for the Open Trivia DB API (its api.php): serves trivia questions on loopback from the question
// file the app ships (assets/opentdb_questions.json), picked at random by amount, category, difficulty and type.
package opentdb

import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import java.io.Closeable
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder

class TriviaServer(questionsJson: String, port: Int = 0) : Closeable {
    private val file = Json.parseToJsonElement(questionsJson).jsonObject
    private val categories: Map<String, String> = file.getValue("trivia_categories").jsonArray.associate {
        it.jsonObject.getValue("id").jsonPrimitive.content to it.jsonObject.getValue("name").jsonPrimitive.content
    }
    private val results = file.getValue("results").jsonArray
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)

    /** The base URL the app's trivia repository is pointed at. */
    val url: String get() = "http://${server.address.address.hostAddress}:${server.address.port}"

    init {
        server.createContext("/api.php") { exchange ->
            val query = exchange.requestURI.rawQuery.orEmpty().split('&').filter { '=' in it }.associate {
                val (key, value) = it.split('=', limit = 2)
                key to URLDecoder.decode(value, "UTF-8")
            }
            val body = answer(query).toString().toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
    }

    /**
     * Response code 0 with the questions, 1 when fewer questions match than asked for, 2 for a
     * missing amount or an unknown category.
     */
    fun answer(query: Map<String, String>): JsonObject {
        val amount = query["amount"]?.toIntOrNull() ?: return response(2, emptyList())
        val category = query["category"]?.let { categories[it] ?: return response(2, emptyList()) }
        val matching = results.filter { result ->
            val fields = result.jsonObject
            fun matches(key: String, wanted: String?) = wanted == null || fields.getValue(key).jsonPrimitive.content == wanted
            matches("category", category) && matches("difficulty", query["difficulty"]) && matches("type", query["type"])
        }
        if (matching.size < amount) return response(1, emptyList())
        return response(0, matching.shuffled().take(amount))
    }

    private fun response(code: Int, results: List<JsonElement>) =
        JsonObject(mapOf("response_code" to JsonPrimitive(code), "results" to JsonArray(results)))

    override fun close() = server.stop(0)
}
