/*
 * Converts LogoQuizBaseItem to and from kotlinx.serialization formats through one five-element
 * descriptor built at object initialization. Decoding loops over the element indices the decoder
 * reports and stores each field in a local. It records each field that arrives as a bit in a mask,
 * then builds the item from the mask and locals. Encoding opens the same structure and leaves
 * field writing to the class's write$Self.
 */
package app.serialization

import com.priritro.newquiz.model.multi_choice_quiz.logo_quiz.LogoQuizBaseItem

import kotlinx.serialization.KSerializer
import gh.UnknownFieldException

import kotlinx.serialization.descriptors.SerialDescriptor

import app.codec.DecoderAdapter
import app.codec.EncoderAdapter

import kh.GeneratedSerializer
import kh.PluginGeneratedSerialDescriptor
import kh.StringSerializer

object LogoQuizBaseItemSerializer : GeneratedSerializer<LogoQuizBaseItem> {
    /**
     * Used by every serialize, deserialize and descriptor call, so both directions agree on
     * element names and indices.
     */
    @JvmField
    val pluginDescriptor: PluginGeneratedSerialDescriptor

    init {
        // The element order here fixes indices 0 to 4. Those indices drive the decode branches,
        // the bits in seenMask and the order in childSerializers(), so all four must change together.
        val descriptor = PluginGeneratedSerialDescriptor("com.priritro.newquiz.model.multi_choice_quiz.logo_quiz.LogoQuizBaseItem", this, 5)
        // The false argument marks each element as not optional, so all five are declared
        // required.
        descriptor.addElement("description", false)
        descriptor.addElement("name", false)
        descriptor.addElement("img_url", false)
        descriptor.addElement("incorrect_answers", false)
        descriptor.addElement("difficulty", false)
        pluginDescriptor = descriptor
    }

    override fun deserialize(decoder: DecoderAdapter): LogoQuizBaseItem {
        val pluginGeneratedSerialDescriptor = pluginDescriptor
        val input = decoder.c(pluginGeneratedSerialDescriptor)
        val childSerializers = LogoQuizBaseItem.`$childSerializers`
        input.u()
        var description: String? = null
        var name: String? = null
        var imgUrl: String? = null
        var incorrectAnswers: kotlin.collections.List<String>? = null
        var difficulty: String? = null
        var reading = true
        // Bit set of the fields that were read.
        var seenMask = 0
        while (reading) {
            // An index of -1 means no elements remain. The branches below do not depend on the
            // order in which indices arrive.
            val elementIndex = input.p(pluginGeneratedSerialDescriptor)
            if (elementIndex != -1) {
                if (elementIndex != 0) {
                    if (elementIndex != 1) {
                        if (elementIndex != 2) {
                            if (elementIndex != 3) {
                                if (elementIndex != 4) {
                                    // Any index outside 0 to 4 stops decoding with
                                    // UnknownFieldException.
                                    throw UnknownFieldException(elementIndex)
                                }
                                difficulty = input.g(pluginGeneratedSerialDescriptor, 4)
                                seenMask = seenMask or 0x10
                            } else {
                                @Suppress("UNCHECKED_CAST")
                                incorrectAnswers = input.q(pluginGeneratedSerialDescriptor, 3, childSerializers[3], incorrectAnswers) as kotlin.collections.List<String>?
                                seenMask = seenMask or 8
                            }
                        } else {
                            imgUrl = input.g(pluginGeneratedSerialDescriptor, 2)
                            seenMask = seenMask or 4
                        }
                    } else {
                        name = input.g(pluginGeneratedSerialDescriptor, 1)
                        seenMask = seenMask or 2
                    }
                } else {
                    description = input.g(pluginGeneratedSerialDescriptor, 0)
                    seenMask = seenMask or 1
                }
            } else {
                reading = false
            }
        }
        input.b(pluginGeneratedSerialDescriptor)
        // seenMask is passed first. Reading all five fields gives 1+2+4+8+0x10 = 0x1F. Input
        // holding only name and difficulty gives 2 or 0x10 = 0x12, and the other three locals stay
        // null.
        return LogoQuizBaseItem(seenMask, description, name, imgUrl, incorrectAnswers, difficulty, null)
    }

    override fun typeParametersSerializers() {}

    override fun serialize(encoder: EncoderAdapter, value: LogoQuizBaseItem) {
        val pluginGeneratedSerialDescriptor = pluginDescriptor
        val output = encoder.c(pluginGeneratedSerialDescriptor)
        LogoQuizBaseItem.`write$Self`(value, output, pluginGeneratedSerialDescriptor)
        output.b(pluginGeneratedSerialDescriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val childSerializers = LogoQuizBaseItem.`$childSerializers`
        val stringSerializer = StringSerializer.serializer
        // The order must match the descriptor: index 3 takes the list serializer from
        // $childSerializers, and the other four use StringSerializer.
        return arrayOf<KSerializer<*>>(stringSerializer, stringSerializer, stringSerializer, childSerializers[3], stringSerializer)
    }

    override fun descriptor(): SerialDescriptor {
        return pluginDescriptor
    }
}
