// Stand-in names for Compose UI graphics under minified names (package e1): the Color box (q_2; e = its colour space), Canvas (o_2), SolidColor (m_2) and Shape (n0_2).
package e1

typealias q_2 = graphics.Color

/** Canvas. */
class o_2(@JvmField val canvas: android.graphics.Canvas?)

/** Brush: a solid colour. */
data class m_2(val color: androidx.compose.ui.graphics.Color)

typealias n0_2 = androidx.compose.ui.graphics.Shape
