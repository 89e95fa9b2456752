// Stand-in for Compose UI's Color: an ARGB colour held in the low 32 bits of a Long.
package androidx.compose.ui.graphics

@JvmInline
value class Color(val value: Long) {
    val alpha: Float get() = ((value shr 24) and 0xff) / 255f
    val red: Float get() = ((value shr 16) and 0xff) / 255f
    val green: Float get() = ((value shr 8) and 0xff) / 255f
    val blue: Float get() = (value and 0xff) / 255f

    fun copy(alpha: Float = this.alpha, red: Float = this.red, green: Float = this.green, blue: Float = this.blue): Color =
        Color(alpha, red, green, blue)

    override fun toString(): String = "Color(#" + java.lang.Long.toHexString(value and 0xffffffffL) + ")"

    companion object {
        /**
         * Zero, so equal to Transparent, unlike Compose, where Unspecified is a distinct value
         * from Transparent.
         */
        val Unspecified = Color(0L)
        val Transparent = Color(0L)
        val Black = Color(0xff000000L)
        val White = Color(0xffffffffL)
        val Gray = Color(0xff888888L)
        val Red = Color(0xffff0000L)
        val Green = Color(0xff00ff00L)
        val Blue = Color(0xff0000ffL)
    }
}


fun Color(color: Int): Color = Color(value = color.toLong() and 0xffffffffL)

/**
 * Alpha comes first here, unlike Compose's float Color(red, green, blue, alpha).
 */
fun Color(alpha: Float, red: Float, green: Float, blue: Float): Color {
    fun c(f: Float) = (f.coerceIn(0f, 1f) * 255f + 0.5f).toLong()
    return Color(value = (c(alpha) shl 24) or (c(red) shl 16) or (c(green) shl 8) or c(blue))
}

fun Color(red: Int, green: Int, blue: Int, alpha: Int = 255): Color =
    Color(value = ((alpha.toLong() and 0xff) shl 24) or ((red.toLong() and 0xff) shl 16) or ((green.toLong() and 0xff) shl 8) or (blue.toLong() and 0xff))

fun Color.toArgb(): Int = value.toInt()
