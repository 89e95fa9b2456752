// Stand-in for Compose UI graphics' SolidColor brush and the default vector fill colour (package graphics).
package graphics

class SolidBrush(val color: Long)

object Colors {
    /** Color.Black, the default fill of a material icon path. */
    @JvmField val defaultFill: Long = 0xff000000L
}
