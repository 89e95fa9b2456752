// Stand-in for kotlinx.serialization's GeneratedSerializer (kh.GeneratedSerializer), with the adapter that hands
// a generated serializer to the real kotlinx formats as a KSerializer.
package kh

import app.codec.DecoderAdapter
import app.codec.EncoderAdapter
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.KSerializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

interface GeneratedSerializer<T> {
    fun deserialize(decoder: DecoderAdapter): T

    /** None for the app's classes. */
    fun typeParametersSerializers() {}

    fun serialize(encoder: EncoderAdapter, value: T)

    fun childSerializers(): Array<KSerializer<*>>

    fun descriptor(): SerialDescriptor
}

/** [serializer] as the kotlinx serializer that Json and the plugin descriptor call. */
class GeneratedSerializerAdapter<T>(private val serializer: GeneratedSerializer<T>) : kotlinx.serialization.internal.GeneratedSerializer<T> {
    override val descriptor: SerialDescriptor get() = serializer.descriptor()

    override fun childSerializers(): Array<KSerializer<*>> = serializer.childSerializers()

    override fun deserialize(decoder: Decoder): T = serializer.deserialize(DecoderAdapter(decoder))

    override fun serialize(encoder: Encoder, value: T) = serializer.serialize(EncoderAdapter(encoder), value)
}
