// Stand-in for kotlinx.serialization's Encoder and CompositeEncoder (minified name app.codec.d_2): hands each
// call on to the real kotlinx encoder it wraps.
package app.codec

import app.serial.g_2
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Encoder

class d_2(private val encoder: Encoder) {
    /** beginStructure */
    fun c(descriptor: g_2): Structure = Structure(encoder.beginStructure(descriptor))

    class Structure(composite: CompositeEncoder) : CompositeEncoder by composite {
        /** endStructure */
        fun b(descriptor: g_2) = endStructure(descriptor)
    }
}
