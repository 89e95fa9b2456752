// Stand-in for an unnamed cache (minified name jf.c_2): a stores a computed value under its key.
package jf

fun interface c_2 {
    fun a(key: Any?, value: Any?)
}
