// Stand-in for Compose foundation's BringIntoViewResponderNode (minified name a0.m_2): its responder (w) and the
// requested rectangle in its coordinates (u0); and the BringIntoView node (a0.g_2): its layout coordinates (t0), if placed.
package a0

class m_2(@JvmField val w: Any?) {
    companion object {
        /** The rectangle [block] gives, moved from [coordinates]' position into this node's. */
        @JvmStatic
        fun u0(node: m_2, coordinates: r1.LayoutCoordinates, block: () -> d1.d_2?): d1.d_2? = block()?.f(coordinates.position)
    }
}

class g_2(private val coordinates: r1.LayoutCoordinates?) {
    fun t0(): r1.LayoutCoordinates? = coordinates
}
