// Stand-in for DataTransport's Clock (named TimeSource here).
package timing

fun interface TimeSource {
    fun now(): Long
}
