// Stand-in for Compose UI graphics values under the names the animation files use (package graphics): the Color box
// (sRGB as ARGB bytes; other spaces as half floats with the space id, as Compose packs them), TransformOrigin, the
// graphics layer scope, and androidx.core's ColorUtils.
package graphics

import android.util.Half
import colorspace.ColorSpace
import colorspace.ColorSpaces

data class Color(@JvmField val value: Long) {
    /** The packed value, under its minified name. */
    val a_2: Long get() = value

    companion object {
        /** Color.copy(alpha). */
        @JvmStatic fun b(v: Long, alpha: Float): Long = pack(red(v), green(v), blue(v), alpha, colorSpace(v))

        private fun isSrgb(v: Long) = (v and 0x3f) == 0L
        private fun half(v: Long, shift: Int) = Half.toFloat(((v shr shift) and 0xffff).toShort())

        @JvmStatic fun colorSpace(v: Long): ColorSpace = if (isSrgb(v)) ColorSpaces.Srgb else ColorSpaces.byId((v and 0x3f).toInt())
        @JvmStatic fun e(v: Long): ColorSpace = colorSpace(v)
        @JvmStatic fun red(v: Long): Float = if (isSrgb(v)) ((v shr 48) and 0xff) / 255f else half(v, 48)
        @JvmStatic fun green(v: Long): Float = if (isSrgb(v)) ((v shr 40) and 0xff) / 255f else half(v, 32)
        @JvmStatic fun blue(v: Long): Float = if (isSrgb(v)) ((v shr 32) and 0xff) / 255f else half(v, 16)
        @JvmStatic fun alpha(v: Long): Float = if (isSrgb(v)) ((v shr 56) and 0xff) / 255f else ((v shr 6) and 0x3ff) / 1023f

        /** A colour from its components in [space]. */
        @JvmStatic
        fun pack(r: Float, g: Float, b: Float, a: Float, space: ColorSpace): Long {
            fun byte(f: Float) = (f.coerceIn(0f, 1f) * 255f + 0.5f).toLong()
            fun h(f: Float) = Half.toHalf(f).toLong() and 0xffff
            return if (space === ColorSpaces.Srgb) (byte(a) shl 56) or (byte(r) shl 48) or (byte(g) shl 40) or (byte(b) shl 32)
            else (h(r) shl 48) or (h(g) shl 32) or (h(b) shl 16) or (((a.coerceIn(0f, 1f) * 1023f + 0.5f).toLong()) shl 6) or space.id.toLong()
        }

        /** The colour [v] in [space]. */
        @JvmStatic
        fun convert(v: Long, space: ColorSpace): Long {
            val from = colorSpace(v)
            if (from === space) return v
            val lin = from.toLinear(red(v), green(v), blue(v))
            val c = space.fromLinear(lin[0], lin[1], lin[2])
            return pack(c[0], c[1], c[2], alpha(v), space)
        }

        /** The Compose packing of an ARGB colour (the app's Color value). */
        @JvmStatic fun fromArgb(argb: Long): Long = (argb and 0xffffffffL) shl 32

        @JvmStatic fun toArgb(v: Long): Long = convert(v, ColorSpaces.Srgb) ushr 32
    }
}

/** TransformOrigin: pivot x and y fractions as two packed floats. */
data class TransformOrigin(@JvmField val packedValue: Long) {
    companion object {
        @JvmStatic fun pivotX(v: Long): Float = Float.fromBits((v shr 32).toInt())
        @JvmStatic fun pivotY(v: Long): Float = Float.fromBits(v.toInt())
        @JvmStatic fun pack(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
        @JvmStatic fun asString(v: Long): String = "TransformOrigin(pivotFractionX=${pivotX(v)}, pivotFractionY=${pivotY(v)})"
        @JvmField val Center: Long = pack(0.5f, 0.5f)
    }
}

/** GraphicsLayerScope: the layer values a graphicsLayer block sets. */
class GraphicsLayerScope {
    var alpha = 1f
    var scaleX = 1f
    var scaleY = 1f
    var transformOrigin: Long = TransformOrigin.Center
    override fun toString(): String = "alpha=$alpha, scaleX=$scaleX, scaleY=$scaleY"
}

/** androidx.core's ColorUtils. */
object ColorTools {
    @JvmStatic
    fun withAlpha(color: Int, alpha: Int): Int {
        require(alpha in 0..255) { "alpha must be between 0 and 255." }
        return (color and 0x00ffffff) or (alpha shl 24)
    }
}
