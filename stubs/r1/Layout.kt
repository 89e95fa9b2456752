// Stand-in names for Compose UI's measuring types (package r1): Measurable, MeasureScope, MeasureResult, Placeable,
// PlacementScope and LayoutCoordinates.
package r1

typealias Measurable = app.layout.Measurable
typealias MeasureScope = app.layout.MeasureScope
typealias MeasureResult = app.layout.MeasureResult
typealias Placeable = app.layout.Placeable
typealias PlacementScope = layout.PlacementScope

/** LayoutCoordinates: where a node was placed (an Offset) and its size (an IntSize). */
class LayoutCoordinates(@JvmField val position: Long, @JvmField val size: Long) {
    fun k(): Long = size

    /** localPositionOf: [offset] in [source]'s coordinates, in these. */
    fun localPositionOf(source: LayoutCoordinates, offset: Long): Long = geometry.OffsetValue.pack(
        geometry.OffsetValue.getX(offset) + geometry.OffsetValue.getX(source.position) - geometry.OffsetValue.getX(position),
        geometry.OffsetValue.getY(offset) + geometry.OffsetValue.getY(source.position) - geometry.OffsetValue.getY(position)
    )
}
