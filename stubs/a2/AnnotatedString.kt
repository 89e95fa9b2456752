// Stand-in for Compose UI's AnnotatedString (a2.AnnotatedString): its text [a_2]; spans are not kept.
package a2

class AnnotatedString @JvmOverloads constructor(@JvmField val a_2: String, spanStyles: List<Any?>? = null, defaults: Int = 0) {
    override fun toString(): String = a_2
}
