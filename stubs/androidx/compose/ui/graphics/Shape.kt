// Stand-in for Compose UI's Shape: an outline kept as data (nothing is drawn).
package androidx.compose.ui.graphics

interface Shape

val RectangleShape: Shape = object : Shape { override fun toString() = "RectangleShape" }
