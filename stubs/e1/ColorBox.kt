// Stand-in names for Compose UI graphics (package e1): the Color box (e = its colour space), Canvas, SolidColor and Shape.
package e1

typealias Color = graphics.Color

/** Canvas. */
class Canvas(@JvmField val canvas: android.graphics.Canvas?)

/** Brush: a solid colour. */
data class SolidColor(val color: androidx.compose.ui.graphics.Color)

typealias Shape = androidx.compose.ui.graphics.Shape
