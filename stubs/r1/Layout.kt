// Stand-in names for Compose UI's measuring types under their minified names (package r1): Measurable (k0),
// MeasureScope (o0_2), MeasureResult (m0_2), Placeable (a1_2), PlacementScope (z0_2) and LayoutCoordinates (v_2).
package r1

typealias k0 = app.layout.Measurable
typealias o0_2 = app.layout.MeasureScope
typealias m0_2 = app.layout.MeasureResult
typealias a1_2 = app.layout.Placeable
typealias z0_2 = layout.PlacementScope

/** LayoutCoordinates: where a node was placed (an Offset) and its size (an IntSize). */
class v_2(@JvmField val position: Long, @JvmField val size: Long) {
    fun k(): Long = size

    /** localPositionOf: [offset] in [source]'s coordinates, in these. */
    fun e(source: v_2, offset: Long): Long = geometry.OffsetValue.pack(
        geometry.OffsetValue.getX(offset) + geometry.OffsetValue.getX(source.position) - geometry.OffsetValue.getX(position),
        geometry.OffsetValue.getY(offset) + geometry.OffsetValue.getY(source.position) - geometry.OffsetValue.getY(position)
    )
}
