// Stand-in for Compose UI's TextRange equality under its minified name (a2.e0_2.a).
package a2

object e0_2 {
    @JvmStatic fun a(range: Long, other: Long): Boolean = range == other
}
