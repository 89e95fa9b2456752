// Stand-in for Compose UI's vector painter pieces under minified names (package i1): the painter's vector with its
// viewport (r0_2: n.g width, n.h height), a vector group (m0_2) and ImageVector (g_2). Nothing is drawn.
package i1

class Viewport(@JvmField val g: Float, @JvmField val h: Float)

class r0_2(@JvmField val n: Viewport)

class m0_2(val name: String = "")

typealias g_2 = androidx.compose.ui.graphics.vector.ImageVector
