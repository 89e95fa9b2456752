// Stand-in for compose-destinations' DestinationsNavTypeSerializer (minified name bg.a: u = toRouteString) and its
// DefaultSerializableNavTypeSerializer (a Serializable value as the Base64 of its Java serialization).
package bg

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable
import java.util.Base64

interface a {
    fun u(value: Any?): String
    fun fromRouteString(routeStr: String): Any?
}

class DefaultSerializableNavTypeSerializer : a {
    override fun u(value: Any?): String {
        val bytes = ByteArrayOutputStream()
        ObjectOutputStream(bytes).use { it.writeObject(value as Serializable) }
        return Base64.getUrlEncoder().encodeToString(bytes.toByteArray())
    }

    override fun fromRouteString(routeStr: String): Any? =
        ObjectInputStream(ByteArrayInputStream(Base64.getUrlDecoder().decode(routeStr))).use { it.readObject() }
}
