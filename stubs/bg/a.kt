// Stand-in for compose-destinations' DestinationsNavTypeSerializer (minified name bg.a: u = toRouteString) and its
// DefaultSerializableNavTypeSerializer, which is the merged class app.compat.CompatHelper's serialize/deserialize.
package bg

import app.compat.CompatHelper

interface a {
    fun u(value: Any?): String
    fun fromRouteString(routeStr: String): Any?
}

class DefaultSerializableNavTypeSerializer : CompatHelper(), a {
    override fun u(value: Any?): String = serialize(value!!)

    override fun fromRouteString(routeStr: String): Any? = deserialize(routeStr)
}
