// Stand-in for Compose foundation's BringIntoViewResponderNode (a0.BringIntoViewResponderNode): its responder (w) and the
// requested rectangle in its coordinates (u0); and the BringIntoView node (a0.BringIntoViewChildNode): its layoutCoordinates(), if placed.
package a0

class BringIntoViewResponderNode(@JvmField val w: Any?) {
    companion object {
        /** The rectangle [block] gives, moved from [coordinates]' position into this node's. */
        @JvmStatic
        fun u0(node: BringIntoViewResponderNode, coordinates: r1.LayoutCoordinates, block: () -> d1.Rect?): d1.Rect? = block()?.translate(coordinates.position)
    }
}

class BringIntoViewChildNode(private val coordinates: r1.LayoutCoordinates?) {
    fun layoutCoordinates(): r1.LayoutCoordinates? = coordinates
}
