// Stand-in for Compose UI text input values (package g2): TextFieldValue (its annotatedString,
// selection and composition), ImeAction and ImeOptions (its imeAction).
package g2

class AnnotatedText(@JvmField val text: String) : CharSequence by text

data class TextFieldValue(@JvmField val annotatedString: AnnotatedText, @JvmField val selection: Long, @JvmField val composition: Any?)

data class ImeAction(@JvmField val value: Int)

class ImeOptions(@JvmField val imeAction: Int)
