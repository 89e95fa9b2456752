// Stand-in for compose-destinations' empty navigation options (minified name t9.l_2.c).
package t9

object l_2 {
    @JvmField val c: Any? = null
}
