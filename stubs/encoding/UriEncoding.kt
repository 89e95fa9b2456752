// Stand-in for compose-destinations' Uri encoding helper (encoding.UriEncoding): Android's Uri.encode.
package encoding

object UriEncoding {
    @JvmStatic
    fun encode(value: String?): String = android.net.Uri.encode(value)
}
