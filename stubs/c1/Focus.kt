// Stand-in for Compose UI's FocusProperties (c1.FocusProperties): whether a focus target can take focus (b sets it).
package c1

class FocusProperties {
    var canFocus = true
        private set

    fun b(value: Boolean) {
        canFocus = value
    }

    override fun toString(): String = "canFocus=$canFocus"
}
