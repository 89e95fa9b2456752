// Stand-in for Compose foundation's KeyboardActionScope: the receiver of a keyboard action.
package text

interface KeyboardActionScope {
    fun defaultKeyboardAction(imeAction: Int) {}
}
