// Stand-in for an R8 static helper (named RequestInspector here): reads a value and discards it, and joins strings.
package text

object RequestInspector {
    @JvmStatic
    fun inspect(value: Any?) {}

    /** StringBuilder of the parts, in order. */
    @JvmStatic
    fun describe(vararg parts: Any?): StringBuilder = StringBuilder().apply { parts.forEach { append(it) } }

    @JvmStatic
    fun concat(first: String, second: String): String = app.ui2.concatStrings(first, second).toString()
}
