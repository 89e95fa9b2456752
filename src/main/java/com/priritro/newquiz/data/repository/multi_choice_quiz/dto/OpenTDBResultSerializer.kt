/*
 * Converts OpenTDBResult records to and from a six-element encoded form whose element order is set
 * by the descriptor. Serialization hands the work to the class's own write$Self method and passes
 * it the same descriptor. Deserialization reads elements by index in any order and stores each in
 * a local variable. It records which elements arrived in a bit mask, then builds the record from
 * the mask and the values. childSerializers() and deserialize() share the $childSerializers entry
 * at index 5.
 */
package com.priritro.newquiz.data.repository.multi_choice_quiz.dto

import kotlinx.serialization.KSerializer
import gh.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import app.codec.DecoderAdapter
import app.codec.EncoderAdapter
import kh.GeneratedSerializer
import kh.PluginGeneratedSerialDescriptor
import kh.StringSerializer

object OpenTDBResultSerializer : GeneratedSerializer<OpenTDBQuestionResponse.OpenTDBResult> {
    /**
     * The six names fix indices 0 to 5 in this order; the `when` in deserialize() and the array in childSerializers() rely
     * on the same order, so they must be reordered together.
     */
    private val descriptor: PluginGeneratedSerialDescriptor = PluginGeneratedSerialDescriptor("com.priritro.newquiz.data.repository.multi_choice_quiz.dto.OpenTDBQuestionResponse.OpenTDBResult", this, 6).apply {
        addElement("category", false)
        addElement("type", false)
        addElement("difficulty", false)
        addElement("question", false)
        addElement("correct_answer", false)
        addElement("incorrect_answers", false)
    }

    /**
     * Returns the single descriptor instance, so encoder, decoder and write$Self all see the same
     * element indices.
     */
    override fun descriptor(): SerialDescriptor = descriptor

    override fun serialize(encoder: EncoderAdapter, value: OpenTDBQuestionResponse.OpenTDBResult) {
        encoder.c(descriptor).let { output ->
            OpenTDBQuestionResponse.OpenTDBResult.`write$Self`(value, output, descriptor)
            output.b(descriptor)
        }
    }

    override fun deserialize(decoder: DecoderAdapter): OpenTDBQuestionResponse.OpenTDBResult {
        val dec = decoder.c(descriptor)
        val childSerializers = OpenTDBQuestionResponse.OpenTDBResult.`$childSerializers`
        dec.u()
        var category: String? = null
        var type: String? = null
        var difficulty: String? = null
        var question: String? = null
        var correctAnswer: String? = null
        var incorrectAnswers: List<String>? = null
        // Bit mask of the fields that were read
        var flags = 0
        var reading = true
        while (reading) {
            val idx = dec.p(descriptor)
            when (idx) {
                -1 -> reading = false
                // Each branch sets its own bit; for example, if only category and question arrive,
                // flags ends as 0x1 or 0x8 = 0x9.
                0 -> { category = dec.g(descriptor, 0); flags = flags or 0x1 }
                1 -> { type = dec.g(descriptor, 1); flags = flags or 0x2 }
                2 -> { difficulty = dec.g(descriptor, 2); flags = flags or 0x4 }
                3 -> { question = dec.g(descriptor, 3); flags = flags or 0x8 }
                4 -> { correctAnswer = dec.g(descriptor, 4); flags = flags or 0x10 }
                5 -> {
                    @Suppress("UNCHECKED_CAST")
                    incorrectAnswers = dec.q(descriptor, 5, childSerializers[5] as KSerializer<List<String>?>, incorrectAnswers)
                    flags = flags or 0x20
                }
                else -> throw UnknownFieldException(idx)
            }
        }
        dec.b(descriptor)
        // Any element whose index never appeared is still null here, and its bit in flags is 0.
        return OpenTDBQuestionResponse.OpenTDBResult(
            flags,
            category,
            type,
            difficulty,
            question,
            correctAnswer,
            incorrectAnswers,
            null
        )
    }

    override fun typeParametersSerializers() {
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val childSerializers = OpenTDBQuestionResponse.OpenTDBResult.`$childSerializers`
        // Indices 0 to 4 use StringSerializer directly, while index 5 reuses the same
        // $childSerializers entry as deserialize.
        return arrayOf<KSerializer<*>>(
            StringSerializer.serializer, StringSerializer.serializer, StringSerializer.serializer, StringSerializer.serializer, StringSerializer.serializer, childSerializers[5]
        )
    }
}
