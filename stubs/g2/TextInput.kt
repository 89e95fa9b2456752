// Stand-in for Compose UI text input values under their minified names (package g2): TextFieldValue (g0_2: text a,
// selection b, composition c), ImeAction (m_2) and ImeOptions (n_2, its action in e).
package g2

class AnnotatedText(@JvmField val a: String) : CharSequence by a

data class g0_2(@JvmField val a: AnnotatedText, @JvmField val b: Long, @JvmField val c: Any?)

data class m_2(@JvmField val a: Int)

class n_2(@JvmField val e: Int)
