// Stand-in for Compose animation-core's AnimationSpec (s.AnimationSpec), known by its name.
package s

open class AnimationSpec(val name: String) {
    override fun toString(): String = name
}
