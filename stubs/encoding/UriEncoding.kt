// Stand-in for compose-destinations' encoding helpers (encoding.UriEncoding): Android's Uri.encode, and whether
// java.util.Base64 is there (API 26+).
package encoding

object UriEncoding {
    @JvmField val hasJavaBase64: Boolean = android.os.Build.VERSION.SDK_INT >= 26

    @JvmStatic
    fun encode(value: String?): String = android.net.Uri.encode(value)
}
