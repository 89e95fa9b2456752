// Stand-in for Compose UI's FontWeight (minified name f2.m_2) and its standard weights.
package f2

class m_2(@JvmField val weight: Int) {
    override fun equals(other: Any?): Boolean = other is m_2 && other.weight == weight
    override fun hashCode(): Int = weight
    override fun toString(): String = "FontWeight($weight)"

    companion object {
        @JvmField val c = m_2(400)
        @JvmField val n = m_2(500)
        @JvmField val Normal = c
        @JvmField val g = c
        @JvmField val Medium = n
        @JvmField val Bold = m_2(700)
    }
}
