// Stand-in for Compose UI's vector painter pieces (package i1): the painter's VectorComponent with its viewport (width
// and height), a vector group (GroupComponent) and ImageVector. Nothing is drawn.
package i1

class Viewport(@JvmField val viewportWidth: Float, @JvmField val viewportHeight: Float)

class VectorComponent(@JvmField val viewport: Viewport)

class GroupComponent(val name: String = "")

typealias ImageVector = androidx.compose.ui.graphics.vector.ImageVector
