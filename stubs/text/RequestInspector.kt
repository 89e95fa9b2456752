// Stand-in for an R8 static helper (named RequestInspector here) that reads a value and discards it.
package text

object RequestInspector {
    @JvmStatic
    fun inspect(value: Any?) {}
}
