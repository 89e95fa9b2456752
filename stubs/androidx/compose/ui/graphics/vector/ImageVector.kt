// Stand-in for Compose UI's ImageVector: an icon known by its name; nothing is drawn.
package androidx.compose.ui.graphics.vector

class ImageVector(val name: String) {
    override fun toString(): String = name
}
