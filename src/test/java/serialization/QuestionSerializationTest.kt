package serialization

import com.priritro.newquiz.data.repository.multi_choice_quiz.dto.OpenTDBQuestionResponse.OpenTDBResult
import com.priritro.newquiz.model.multi_choice_quiz.logo_quiz.LogoQuizBaseItem
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.AbstractDecoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.EmptySerializersModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class QuestionSerializationTest {
    private val result = """{"category":"History","type":"multiple","difficulty":"easy","question":"Q?",""" +
        """"correct_answer":"A","incorrect_answers":["B","C","D"]}"""
    private val logo = """{"description":"A swoosh","name":"Nike","img_url":"file:///n.png",""" +
        """"incorrect_answers":["Puma"],"difficulty":"hard"}"""

    @Test
    fun openTdbResultAndLogoItemDecodeAndEncodeBack() {
        val decoded = Json.decodeFromString(OpenTDBResult.serializer(), result)
        assertEquals(OpenTDBResult("History", "multiple", "easy", "Q?", "A", listOf("B", "C", "D")), decoded)
        assertEquals(Json.parseToJsonElement(result), Json.encodeToJsonElement(OpenTDBResult.serializer(), decoded))

        val item = Json.decodeFromString(LogoQuizBaseItem.serializer(), logo)
        assertEquals(LogoQuizBaseItem("A swoosh", "Nike", "file:///n.png", listOf("Puma"), "hard"), item)
        assertEquals(Json.parseToJsonElement(logo), Json.encodeToJsonElement(LogoQuizBaseItem.serializer(), item))
    }

    @Test
    fun aMissingRequiredFieldIsNamed() {
        val error = assertThrows(MissingFieldException::class.java) {
            Json.decodeFromString(LogoQuizBaseItem.serializer(), logo.replace(""""name":"Nike",""", ""))
        }
        assertEquals(listOf("name"), error.missingFields)
        val errors = assertThrows(MissingFieldException::class.java) {
            Json.decodeFromString(OpenTDBResult.serializer(), result.replace(""""type":"multiple","difficulty":"easy",""", ""))
        }
        assertEquals(listOf("type", "difficulty"), errors.missingFields)
    }

    @Test
    fun anUnknownElementIndexIsRefused() {
        val decoder = object : AbstractDecoder() {
            override val serializersModule = EmptySerializersModule()
            override fun decodeElementIndex(descriptor: SerialDescriptor) = 7
        }
        val error = assertThrows(SerializationException::class.java) {
            LogoQuizBaseItem.serializer().deserialize(decoder)
        }
        assertEquals("An unknown field for index 7", error.message)
    }
}
