/*
 * Describes one logo quiz entry and connects it to kotlinx.serialization through
 * LogoQuizBaseItemSerializer. Reading goes through the seen-bits constructor, which requires all
 * five fields before it builds the item. Writing goes through write$Self, which emits the fields
 * by element index 0 to 4, in the order that `$childSerializers` gives their serializers.
 */
package com.priritro.newquiz.model.multi_choice_quiz.logo_quiz

import app.serialization.LogoQuizBaseItemSerializer
import app.codec.EncoderAdapter
import kotlinx.serialization.KSerializer
import kh.GeneratedSerializerAdapter
import app.ui.helpers.throwMissingFields
import kh.PluginGeneratedSerialDescriptor
import kh.StringSerializer
import kotlinx.serialization.builtins.ListSerializer

/**
 * One logo of the logo quiz: the logo's image, the right name and the wrong ones offered beside it.
 */
data class LogoQuizBaseItem(
    val description: String,
    val name: String,
    val imgUrl: String,
    val incorrectAnswers: List<String>,
    val difficulty: String
) {
    /** Called by [LogoQuizBaseItemSerializer] with the bits of the fields it read in [seen]. */
    constructor(
        seen: Int,
        description: String?,
        name: String?,
        imgUrl: String?,
        incorrectAnswers: List<String>?,
        difficulty: String?,
        marker: Any?
    ) : this(
        requireFields(seen, description),
        name!!,
        imgUrl!!,
        incorrectAnswers!!,
        difficulty!!
    )

    companion object {
        // Index 3 is the string list; the other four elements are strings.
        @JvmField
        val `$childSerializers`: Array<KSerializer<*>> = arrayOf(StringSerializer.serializer, StringSerializer.serializer, StringSerializer.serializer, ListSerializer(StringSerializer.serializer), StringSerializer.serializer)

        fun serializer(): KSerializer<LogoQuizBaseItem> = GeneratedSerializerAdapter(LogoQuizBaseItemSerializer)

        // This is evaluated as the first delegating argument, so the mask check comes before the
        // !! on the other fields.
        private fun requireFields(seen: Int, description: String?): String {
            // Five fields need bits 0x1f. If difficulty was missing, seen is 0x0f, the and gives
            // 0x0f, and throwMissingFields is called.
            if (seen and 0x1f != 0x1f) throwMissingFields(seen, 0x1f, LogoQuizBaseItemSerializer.pluginDescriptor)
            return description!!
        }

        @JvmStatic
        fun `write$Self`(self: LogoQuizBaseItem, output: EncoderAdapter.Structure, descriptor: PluginGeneratedSerialDescriptor) {
            output.encodeStringElement(descriptor, 0, self.description)
            output.encodeStringElement(descriptor, 1, self.name)
            output.encodeStringElement(descriptor, 2, self.imgUrl)
            output.encodeSerializableElement(descriptor, 3, ListSerializer(StringSerializer.serializer), self.incorrectAnswers)
            output.encodeStringElement(descriptor, 4, self.difficulty)
        }
    }
}
