// Stand-in for Coil 2's Decoder: turns fetched bytes into a drawable; its factory says whether it can.
package coil.decode

import android.graphics.drawable.Drawable

interface Decoder {
    fun decode(): Drawable

    interface Factory {
        fun create(bytes: ByteArray): Decoder?
    }
}
