// Stand-in for Vico's DrawContext: what a component draws, recorded as text (nothing is rendered).
package draw

interface DrawContext {
    val drawn: MutableList<String>
}
