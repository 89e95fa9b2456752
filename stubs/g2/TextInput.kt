// Stand-in for Compose UI text input values (package g2): TextFieldValue (text a,
// selection b, composition c), ImeAction and ImeOptions (its action in e).
package g2

class AnnotatedText(@JvmField val a: String) : CharSequence by a

data class TextFieldValue(@JvmField val a: AnnotatedText, @JvmField val b: Long, @JvmField val c: Any?)

data class ImeAction(@JvmField val a: Int)

class ImeOptions(@JvmField val e: Int)
