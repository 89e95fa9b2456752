// Replacement for the comparison quiz's remote API: serves the categories and each category's items on loopback from the shipped data file.
package server

import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder

/**
 * GET /categories gives the categories without their items; GET /categories/{id}/items gives the
 * items of one category, or 404 for an unknown id. [data] is the text of
 * src/main/assets/comparison_quiz.json.
 */
class ComparisonQuizServer(data: String, port: Int = 0) {
    private val categories = Json.parseToJsonElement(data).jsonObject.getValue("categories").jsonArray
        .map { it.jsonObject }
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)

    init {
        server.createContext("/categories") { exchange ->
            val path = exchange.requestURI.rawPath.removePrefix("/categories").trim('/').split('/')
            val body = when {
                path == listOf("") -> JsonArray(categories.map { JsonObject(it - "items") })
                path.size == 2 && path[1] == "items" -> categories
                    .firstOrNull { it.getValue("id").jsonPrimitive.content == URLDecoder.decode(path[0], "UTF-8") }
                    ?.getValue("items")
                else -> null
            }
            val bytes = body?.toString()?.toByteArray() ?: ByteArray(0)
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(if (body == null) 404 else 200, if (bytes.isEmpty()) -1 else bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
    }

    /** Starts serving and returns the base URL. */
    fun start(): String {
        server.start()
        return "http://${server.address.address.hostAddress}:${server.address.port}/"
    }

    fun stop() = server.stop(0)
}
