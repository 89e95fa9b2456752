// Stand-in for kotlinx.serialization's Decoder and CompositeDecoder: hands each
// call on to the real kotlinx decoder it wraps, under the member names the generated serializers call.
package app.codec

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder

class DecoderAdapter(private val decoder: Decoder) {
    /** beginStructure */
    fun c(descriptor: SerialDescriptor): Structure = Structure(decoder.beginStructure(descriptor))

    class Structure(private val composite: CompositeDecoder) {
        /** decodeSequentially */
        fun u(): Boolean = composite.decodeSequentially()

        /** decodeElementIndex: -1 when no element is left. */
        fun p(descriptor: SerialDescriptor): Int = composite.decodeElementIndex(descriptor)

        /** decodeStringElement */
        fun g(descriptor: SerialDescriptor, index: Int): String = composite.decodeStringElement(descriptor, index)

        /** decodeSerializableElement */
        fun <T> q(descriptor: SerialDescriptor, index: Int, deserializer: DeserializationStrategy<T>, previousValue: T?): T =
            composite.decodeSerializableElement(descriptor, index, deserializer, previousValue)

        /** endStructure */
        fun b(descriptor: SerialDescriptor) = composite.endStructure(descriptor)
    }
}
