// Stand-in for kotlinx.serialization's Encoder and CompositeEncoder: hands each
// call on to the real kotlinx encoder it wraps.
package app.codec

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Encoder

class EncoderAdapter(private val encoder: Encoder) {
    /** beginStructure */
    fun c(descriptor: SerialDescriptor): Structure = Structure(encoder.beginStructure(descriptor))

    class Structure(composite: CompositeEncoder) : CompositeEncoder by composite {
        /** endStructure */
        fun b(descriptor: SerialDescriptor) = endStructure(descriptor)
    }
}
