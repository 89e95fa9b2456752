// Stand-in for Compose UI's AnnotatedString (minified name a2.f_2): its text [a_2]; spans are not kept.
package a2

class f_2 @JvmOverloads constructor(@JvmField val a_2: String, spanStyles: List<Any?>? = null, defaults: Int = 0) {
    override fun toString(): String = a_2
}
