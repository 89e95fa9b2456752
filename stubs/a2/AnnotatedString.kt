// Stand-in for Compose UI's AnnotatedString (a2.AnnotatedString): its [text]; spans are not kept.
package a2

class AnnotatedString @JvmOverloads constructor(@JvmField val text: String, spanStyles: List<Any?>? = null, defaults: Int = 0) {
    override fun toString(): String = text
}
