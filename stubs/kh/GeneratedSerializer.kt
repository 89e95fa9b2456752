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
    /** deserialize */
    fun a(decoder: DecoderAdapter): T

    /** typeParametersSerializers: none for the app's classes. */
    fun b() {}

    /** serialize */
    fun c(encoder: EncoderAdapter, value: T)

    /** childSerializers */
    fun d(): Array<KSerializer<*>>

    /** descriptor */
    fun e(): SerialDescriptor
}

/** [serializer] as the kotlinx serializer that Json and the plugin descriptor call. */
class GeneratedSerializerAdapter<T>(private val serializer: GeneratedSerializer<T>) : kotlinx.serialization.internal.GeneratedSerializer<T> {
    override val descriptor: SerialDescriptor get() = serializer.e()

    override fun childSerializers(): Array<KSerializer<*>> = serializer.d()

    override fun deserialize(decoder: Decoder): T = serializer.a(DecoderAdapter(decoder))

    override fun serialize(encoder: Encoder, value: T) = serializer.c(EncoderAdapter(encoder), value)
}
