// Stand-in for Compose UI's colour spaces: sRGB and Oklab (the space colours animate in), with the conversion
// through linear sRGB.
package colorspace

import kotlin.math.cbrt
import kotlin.math.pow

abstract class ColorSpace(val name: String, val id: Int) {
    /** Components in this space from linear sRGB, and back. */
    abstract fun fromLinear(r: Float, g: Float, b: Float): FloatArray
    abstract fun toLinear(c0: Float, c1: Float, c2: Float): FloatArray
    override fun toString(): String = name
}

object ColorSpaces {
    private fun linear(c: Float) = if (c <= 0.04045f) c / 12.92f else ((c + 0.055f) / 1.055f).pow(2.4f)
    private fun gamma(c: Float) = if (c <= 0.0031308f) c * 12.92f else 1.055f * c.pow(1 / 2.4f) - 0.055f

    @JvmField
    val Srgb: ColorSpace = object : ColorSpace("sRGB", 0) {
        override fun fromLinear(r: Float, g: Float, b: Float) = floatArrayOf(gamma(r), gamma(g), gamma(b))
        override fun toLinear(c0: Float, c1: Float, c2: Float) = floatArrayOf(linear(c0), linear(c1), linear(c2))
    }

    @JvmField
    val Oklab: ColorSpace = object : ColorSpace("Oklab", 16) {
        override fun fromLinear(r: Float, g: Float, b: Float): FloatArray {
            val l = cbrt(0.4122214708f * r + 0.5363325363f * g + 0.0514459929f * b)
            val m = cbrt(0.2119034982f * r + 0.6806995451f * g + 0.1073969566f * b)
            val s = cbrt(0.0883024619f * r + 0.2817188376f * g + 0.6299787005f * b)
            return floatArrayOf(
                0.2104542553f * l + 0.7936177850f * m - 0.0040720468f * s,
                1.9779984951f * l - 2.4285922050f * m + 0.4505937099f * s,
                0.0259040371f * l + 0.7827717662f * m - 0.8086757660f * s
            )
        }

        override fun toLinear(c0: Float, c1: Float, c2: Float): FloatArray {
            val l = (c0 + 0.3963377774f * c1 + 0.2158037573f * c2).pow(3)
            val m = (c0 - 0.1055613458f * c1 - 0.0638541728f * c2).pow(3)
            val s = (c0 - 0.0894841775f * c1 - 1.2914855480f * c2).pow(3)
            return floatArrayOf(
                4.0767416621f * l - 3.3077115913f * m + 0.2309699292f * s,
                -1.2684380046f * l + 2.6097574011f * m - 0.3413193965f * s,
                -0.0041960863f * l - 0.7034186147f * m + 1.7076147010f * s
            )
        }
    }

    /** The space colours animate in. */
    @JvmField
    val animationColorSpace: ColorSpace = Oklab

    /**
     * In this stub, every id other than Oklab's gives sRGB, because only these two spaces exist
     * here. Compose's ColorSpaces also defines linear sRGB, Display P3, Adobe RGB and others, each
     * under its own id.
     */
    fun byId(id: Int): ColorSpace = if (id == Oklab.id) Oklab else Srgb
}
