/*
 * Fetches trivia questions over HTTP and maps them to MultiChoiceQuestion. The base URL is read
 * from shared preferences on each call, falling back to the string resource. sample builds the
 * query, reads the body on the IO dispatcher and decodes it. A nonzero response code throws
 * IOException.
 */
package questions

import app.sampling.Generator
import android.content.Context
import app.model.question.QuestionDifficulty
import category.CategoryFactory
import com.priritro.newquiz.R
import com.priritro.newquiz.data.repository.multi_choice_quiz.dto.OpenTDBQuestionResponse
import com.priritro.newquiz.model.multi_choice_quiz.MultiChoiceQuestion
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import remote.ComparisonQuizApi
import java.io.IOException
import java.net.URL
import kotlin.random.Random

/**
 * Trivia questions from the Open Trivia DB API. Its address is the [KEY_BASE_URL] setting of the
 * servers settings, by default R.string.trivia_api_url.
 */
class NormalQuestionRepository(private val context: Context) : Generator {
    /**
     * baseUrl is a getter, not a stored value, so a changed setting takes effect on the next
     * sample call.
     */
    private val baseUrl: String
        get() = context.getSharedPreferences(ComparisonQuizApi.SETTINGS, Context.MODE_PRIVATE)
            .getString(KEY_BASE_URL, null) ?: context.getString(R.string.trivia_api_url)

    override suspend fun sample(
        needed: Int,
        categories: CategoryFactory,
        type: String?,
        random: Random
    ): List<MultiChoiceQuestion> {
        // For example, needed 10, category id 9 and type easy give
        // amount=10&category=9&type=multiple&difficulty=easy. A null type leaves out the
        // difficulty part.
        val query = "amount=$needed&category=${categories.id}&type=multiple" +
            (type?.let { "&difficulty=$it" } ?: "")
        // readText blocks, hence Dispatchers.IO. Network failures surface as exceptions from it,
        // and decoding runs back on the caller's dispatcher.
        val response = decode(withContext(Dispatchers.IO) { URL("$baseUrl/api.php?$query").readText() })
        // Any nonzero code ends the call with an IOException, and no questions are returned.
        if (response.responseCode != 0) throw IOException("Open Trivia DB response code ${response.responseCode}")
        return response.results.map {
            // Each question keeps its own difficulty from the result, and the texts pass through
            // as received.
            multiChoiceQuestion(it.question, null, it.correctAnswer, it.incorrectAnswers, categories, QuestionDifficulty.from(it.difficulty), random)
        }
    }

    companion object {
        /**
         * The key is read from the ComparisonQuizApi.SETTINGS preferences; when it is set, it
         * overrides the default base URL.
         */
        const val KEY_BASE_URL = "trivia_api_url"

        /**
         * getValue throws if response_code or results is missing, and int throws if the code is
         * not numeric.
         */
        fun decode(json: String): OpenTDBQuestionResponse {
            val response = Json.parseToJsonElement(json).jsonObject
            return OpenTDBQuestionResponse(
                response.getValue("response_code").jsonPrimitive.int,
                Json.decodeFromJsonElement(
                    ListSerializer(OpenTDBQuestionResponse.OpenTDBResult.serializer()),
                    response.getValue("results")
                )
            )
        }
    }
}
