// Stand-in for Compose UI's TextRange equality (a2.TextRange.a).
package a2

object TextRange {
    @JvmStatic fun a(range: Long, other: Long): Boolean = range == other
}
