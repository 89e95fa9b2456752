// Stand-in for Compose UI graphics' vector PathBuilder (named o0.PathBuilder here): collects path commands.
package o0

class PathBuilder(initialCapacity: Int) {
    /** The commands in order, each as its name and arguments. */
    val nodes = ArrayList<Any>(initialCapacity)

    private fun add(command: String, vararg args: Float) = apply { nodes.add(listOf(command) + args.toList()) }

    fun moveTo(x: Float, y: Float) = add("M", x, y)
    fun lineTo(x: Float, y: Float) = add("L", x, y)
    fun lineToRelative(dx: Float, dy: Float) = add("l", dx, dy)
    fun horizontalLineToRelative(dx: Float) = add("h", dx)
    fun curveToRelative(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) = add("c", dx1, dy1, dx2, dy2, dx3, dy3)
    fun relativeCurve(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) = curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3)
    fun relativeLine(dx: Float, dy: Float) = lineToRelative(dx, dy)
    fun close() = add("Z")
}
