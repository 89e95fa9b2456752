/*
 * Selector that maps any input, including null, to null.
 */
package app.ui2

object NoneSelector : (Any?) -> Any? {
    override fun invoke(it: Any?): Any? = null
}
