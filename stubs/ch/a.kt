// Stand-in for javax.inject/dagger's Provider (minified name ch.a): hands out one dependency.
package ch

fun interface a {
    fun get(): Any
}
