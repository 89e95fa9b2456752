// Stand-in for a library's "is this supported here" interface (support.SupportCheck, library unidentified).
package support

interface SupportCheck {
    fun isSupported(): Boolean
}
