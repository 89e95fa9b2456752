// Stand-in for Compose UI's units: Dp, TextUnit (sp/em) and IntSize, as plain values.
package androidx.compose.ui.unit

@JvmInline
value class Dp(val value: Float) : Comparable<Dp> {
    operator fun plus(other: Dp) = Dp(value + other.value)
    operator fun minus(other: Dp) = Dp(value - other.value)
    operator fun times(other: Float) = Dp(value * other)
    operator fun times(other: Int) = Dp(value * other)
    operator fun div(other: Float) = Dp(value / other)
    operator fun div(other: Int) = Dp(value / other)
    operator fun unaryMinus() = Dp(-value)
    override fun compareTo(other: Dp): Int = value.compareTo(other.value)
    /**
     * A NaN value prints as NaN.dp, unlike Compose, which prints Dp.Unspecified.
     */
    override fun toString(): String = "${value}.dp"

    companion object {
        val Hairline = Dp(0f)
        val Unspecified = Dp(Float.NaN)
    }
}

val Int.dp: Dp get() = Dp(toFloat())
val Double.dp: Dp get() = Dp(toFloat())
val Float.dp: Dp get() = Dp(this)

/** A text size: the value in the high bits and the unit (1 sp, 2 em) in the low bits. */
@JvmInline
value class TextUnit(val packed: Long) {
    val value: Float get() = Float.fromBits((packed ushr 32).toInt())
    val isSp: Boolean get() = (packed and 0xff) == 1L
    override fun toString(): String = if (packed == 0L) "Unspecified" else "$value" + if (isSp) ".sp" else ".em"

    companion object {
        val Unspecified = TextUnit(0L)
    }
}

/**
 * Compose puts the unit in the high 32 bits and the value in the low ones, so these packed values
 * differ from Compose's.
 */
fun packTextUnit(value: Float, unit: Int): Long = (value.toBits().toLong() shl 32) or unit.toLong()

val Int.sp: TextUnit get() = TextUnit(packTextUnit(toFloat(), 1))
val Double.sp: TextUnit get() = TextUnit(packTextUnit(toFloat(), 1))
val Float.sp: TextUnit get() = TextUnit(packTextUnit(this, 1))
val Int.em: TextUnit get() = TextUnit(packTextUnit(toFloat(), 2))
val Double.em: TextUnit get() = TextUnit(packTextUnit(toFloat(), 2))

enum class LayoutDirection { Ltr, Rtl }
