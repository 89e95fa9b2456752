// Stand-in for compose-destinations' encodeForRoute (minified name cg.a.a): a value made safe for a route segment.
package cg

import android.net.Uri

object a {
    @JvmStatic
    fun a(value: String): String = Uri.encode(value)
}
