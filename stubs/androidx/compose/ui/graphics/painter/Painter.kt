// Stand-in for Compose UI's Painter: an image known by its source; nothing is drawn.
package androidx.compose.ui.graphics.painter

open class Painter(val source: Any?) {
    override fun toString(): String = "Painter($source)"
}
