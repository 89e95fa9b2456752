// Stand-in for Compose UI's FontWeight (f2.FontWeight) and its standard weights.
package f2

class FontWeight(@JvmField val weight: Int) {
    override fun equals(other: Any?): Boolean = other is FontWeight && other.weight == weight
    override fun hashCode(): Int = weight
    override fun toString(): String = "FontWeight($weight)"

    companion object {
        @JvmField val Normal = FontWeight(400)
        @JvmField val Medium = FontWeight(500)
        @JvmField val Bold = FontWeight(700)
    }
}
