// Stand-in for Compose UI's FocusProperties (minified name c1.n_2): whether a focus target can take focus (b sets it).
package c1

class n_2 {
    var canFocus = true
        private set

    fun b(value: Boolean) {
        canFocus = value
    }

    override fun toString(): String = "canFocus=$canFocus"
}
