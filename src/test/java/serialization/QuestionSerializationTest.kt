/*
 * Checks the generated serializers of OpenTDBResult and LogoQuizBaseItem against JSON samples,
 * including their errors for missing fields and unknown element indexes. It also checks the
 * helpers from app.ui.helpers. These are serializerForType, which looks serializers up by Kotlin
 * type in a module; throwSubtypeNotRegistered, which builds polymorphism error messages; and
 * inlinePrimitiveDescriptor.
 */
package serialization

import com.priritro.newquiz.data.repository.multi_choice_quiz.dto.OpenTDBQuestionResponse.OpenTDBResult
import app.ui.helpers.inlinePrimitiveDescriptor
import app.ui.helpers.serializerForType
import app.ui.helpers.throwSubtypeNotRegistered
import com.priritro.newquiz.model.multi_choice_quiz.logo_quiz.LogoQuizBaseItem
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.AbstractDecoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.EmptySerializersModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.assertThrows
import org.junit.Test
import kotlin.reflect.typeOf

class QuestionSerializationTest {
    /**
     * Snake-case keys such as correct_answer and incorrect_answers map onto the result's
     * properties.
     */
    private val result = """{"category":"History","type":"multiple","difficulty":"easy","question":"Q?",""" +
        """"correct_answer":"A","incorrect_answers":["B","C","D"]}"""
    private val logo = """{"description":"A swoosh","name":"Nike","img_url":"file:///n.png",""" +
        """"incorrect_answers":["Puma"],"difficulty":"hard"}"""

    @Test
    fun openTdbResultAndLogoItemDecodeAndEncodeBack() {
        val decoded = Json.decodeFromString(OpenTDBResult.serializer(), result)
        assertEquals(OpenTDBResult("History", "multiple", "easy", "Q?", "A", listOf("B", "C", "D")), decoded)
        // Compared as JSON elements, so key order and spacing in the encoded text do not matter.
        assertEquals(Json.parseToJsonElement(result), Json.encodeToJsonElement(OpenTDBResult.serializer(), decoded))

        val item = Json.decodeFromString(LogoQuizBaseItem.serializer(), logo)
        assertEquals(LogoQuizBaseItem("A swoosh", "Nike", "file:///n.png", listOf("Puma"), "hard"), item)
        assertEquals(Json.parseToJsonElement(logo), Json.encodeToJsonElement(LogoQuizBaseItem.serializer(), item))
    }

    @Test
    fun aMissingRequiredFieldIsNamed() {
        val error = assertThrows(MissingFieldException::class.java) {
            // Dropping the name key must fail, with name reported as missing.
            Json.decodeFromString(LogoQuizBaseItem.serializer(), logo.replace(""""name":"Nike",""", ""))
        }
        assertEquals(listOf("name"), error.missingFields)
        assertTrue(error.message!!.startsWith("Field 'name' is required for type with serial name"))
        val errors = assertThrows(MissingFieldException::class.java) {
            // With two keys removed, both are reported and the message takes the plural form.
            Json.decodeFromString(OpenTDBResult.serializer(), result.replace(""""type":"multiple","difficulty":"easy",""", ""))
        }
        assertEquals(listOf("type", "difficulty"), errors.missingFields)
        assertTrue(errors.message!!.startsWith("Fields [type, difficulty] are required"))
    }

    @Test
    fun anUnknownElementIndexIsRefused() {
        // A decoder whose every element index is 7, an index matching none of the item's fields,
        // so deserialization fails on the first read.
        val decoder = object : AbstractDecoder() {
            override val serializersModule = EmptySerializersModule()
            override fun decodeElementIndex(descriptor: SerialDescriptor) = 7
        }
        val error = assertThrows(SerializationException::class.java) {
            LogoQuizBaseItem.serializer().deserialize(decoder)
        }
        assertEquals("An unknown field for index 7", error.message)
    }

    @Test
    fun serializersAreFoundByTypeAndLookupFailuresExplained() {
        val module = nh.SerialModuleImpl()
        // The nullable List<String> type gives a serializer that also decodes JSON null.
        val list = serializerForType(module, typeOf<List<String>?>(), true)!!
        assertEquals(listOf("a"), Json.decodeFromString(list, """["a"]"""))
        assertNull(Json.decodeFromString(list, "null"))
        assertEquals(OpenTDBResult.serializer().descriptor, serializerForType(module, typeOf<OpenTDBResult>(), true)!!.descriptor)
        // A star-projected List<*> names no element type, and the lookup is refused with
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException::class.java) { serializerForType(module, typeOf<List<*>>(), true) }
        // Contextual serializers are keyed by class: Date maps to the String serializer and
        // ArrayDeque to the Int serializer.
        val contextual = nh.SerialModuleImpl(mapOf(java.util.Date::class to String.serializer(), java.util.ArrayDeque::class to Int.serializer()))
        assertSame(String.serializer(), serializerForType(contextual, typeOf<java.util.Date>(), true))
        // The lookup goes by class, so ArrayDeque<String> still gets the Int serializer registered
        // for ArrayDeque.
        assertSame(Int.serializer(), serializerForType(contextual, typeOf<java.util.ArrayDeque<String>>(), true))

        // A null subtype name yields the missing-discriminator message; a named one yields the
        // unregistered-class message.
        val discriminator = assertThrows(SerializationException::class.java) { throwSubtypeNotRegistered(null, OpenTDBResult::class) }
        assertEquals("Class discriminator was missing and no default polymorphic serializers were registered " +
            "in the scope of 'OpenTDBResult'", discriminator.message)
        val unknown = assertThrows(SerializationException::class.java) { throwSubtypeNotRegistered("Quiz", OpenTDBResult::class) }
        assertTrue(unknown.message!!.startsWith("Class 'Quiz' is not registered for polymorphic serialization"))

        val inline = inlinePrimitiveDescriptor("Score", Int.serializer())
        // The descriptor is inline, and its element 0 is the descriptor of the wrapped Int.
        assertTrue(inline.isInline)
        assertEquals(Int.serializer().descriptor, inline.getElementDescriptor(0))
    }
}
