// Stand-in names for Compose UI's measuring types under their minified names (package r1): Measurable (k0) and
// LayoutCoordinates (v_2).
package r1

typealias k0 = app.layout.Measurable

/** LayoutCoordinates: where a node was placed (an Offset) and its size (an IntSize). */
class v_2(@JvmField val position: Long, @JvmField val size: Long)
