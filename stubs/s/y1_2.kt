// Stand-in for Compose animation-core's AnimationSpec under its minified name (s.y1_2), known by its name.
package s

open class y1_2(val name: String) {
    override fun toString(): String = name
}
