// Stand-in for Compose UI's vector painter pieces (package i1): the painter's VectorComponent with its viewport (n.g
// width, n.h height), a vector group (GroupComponent) and ImageVector. Nothing is drawn.
package i1

class Viewport(@JvmField val g: Float, @JvmField val h: Float)

class VectorComponent(@JvmField val n: Viewport)

class GroupComponent(val name: String = "")

typealias ImageVector = androidx.compose.ui.graphics.vector.ImageVector
