/*
 * Holds an Open Trivia DB reply and connects OpenTDBResult to kotlinx.serialization. serializer()
 * wraps OpenTDBResultSerializer in a GeneratedSerializerAdapter. When reading, the seen-bits
 * constructor requires all six fields before it builds a result. When writing, write$Self emits
 * the same six fields by element index 0 to 5, in the order that `$childSerializers` lists their
 * serializers.
 */
package com.priritro.newquiz.data.repository.multi_choice_quiz.dto

import app.codec.EncoderAdapter
import kotlinx.serialization.KSerializer
import kh.GeneratedSerializerAdapter
import app.ui.helpers.throwMissingFields
import kh.PluginGeneratedSerialDescriptor
import kh.StringSerializer
import kotlinx.serialization.builtins.ListSerializer

/**
 * An Open Trivia DB answer: its response code (0 when the questions were found) and the questions.
 */
data class OpenTDBQuestionResponse(
    val responseCode: Int,
    val results: List<OpenTDBResult>
) {
    /** One trivia question as Open Trivia DB sends it. */
    data class OpenTDBResult(
        val category: String,
        val type: String,
        val difficulty: String,
        val question: String,
        val correctAnswer: String,
        val incorrectAnswers: List<String>
    ) {
        /** Called by [OpenTDBResultSerializer] with the bits of the fields it read in [seen]. */
        constructor(
            seen: Int,
            category: String?,
            type: String?,
            difficulty: String?,
            question: String?,
            correctAnswer: String?,
            incorrectAnswers: List<String>?,
            marker: Any?
        ) : this(
            requireFields(seen, category),
            type!!,
            difficulty!!,
            question!!,
            correctAnswer!!,
            incorrectAnswers!!
        )

        companion object {
            // Serializers by element index: five strings, then the string list at index 5,
            // matching write$Self.
            @JvmField
            val `$childSerializers`: Array<KSerializer<*>> = arrayOf(StringSerializer.serializer, StringSerializer.serializer, StringSerializer.serializer, StringSerializer.serializer, StringSerializer.serializer, ListSerializer(StringSerializer.serializer))

            fun serializer(): KSerializer<OpenTDBResult> = GeneratedSerializerAdapter(OpenTDBResultSerializer)

            // This is evaluated as the first delegating argument, so the mask check comes before
            // the !! on the other fields.
            private fun requireFields(seen: Int, category: String?): String {
                // The low six bits stand for the six fields. For example, if incorrectAnswers was
                // never read, bit 0x20 is clear, seen is 0x1f, the and gives 0x1f, and
                // throwMissingFields is called with the descriptor.
                if (seen and 0x3f != 0x3f) throwMissingFields(seen, 0x3f, OpenTDBResultSerializer.descriptor() as PluginGeneratedSerialDescriptor)
                return category!!
            }

            @JvmStatic
            fun `write$Self`(self: OpenTDBResult, output: EncoderAdapter.Structure, descriptor: PluginGeneratedSerialDescriptor) {
                output.encodeStringElement(descriptor, 0, self.category)
                output.encodeStringElement(descriptor, 1, self.type)
                output.encodeStringElement(descriptor, 2, self.difficulty)
                output.encodeStringElement(descriptor, 3, self.question)
                output.encodeStringElement(descriptor, 4, self.correctAnswer)
                // The list goes through encodeSerializableElement with a ListSerializer of
                // strings, because it is not a single string.
                output.encodeSerializableElement(descriptor, 5, ListSerializer(StringSerializer.serializer), self.incorrectAnswers)
            }
        }
    }
}
