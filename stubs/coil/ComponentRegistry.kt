// Stand-in for Coil 2's ComponentRegistry: the decoders an ImageLoader tries before plain bitmap decoding.
package coil

import coil.decode.Decoder

class ComponentRegistry {
    class Builder {
        internal val decoders = ArrayList<Decoder.Factory>()

        fun add(factory: Decoder.Factory): Builder = apply { decoders.add(factory) }
    }
}
