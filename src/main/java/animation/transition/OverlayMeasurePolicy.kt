/*
 * Stacks children on top of one another. Each intrinsic query returns the largest child value.
 * measure measures every child with the same constraints and takes the widest and tallest results
 * as the layout size. It stores that size in rootScope.measuredSize and hands placement to a
 * PlacementLambda. Children marked as target in their ContentModifier parent data are measured
 * before the rest.
 */
package animation.transition

import layout.IntrinsicMeasurable
import layout.Measurable
import layout.MeasurePolicy
import layout.MeasureResult
import layout.MeasureScope
import layout.Placeable
import node.IntrinsicMeasureScope
import unit.IntSize
import util.IntPacking

/**
 * Measure policy that sizes the layout to its largest child and places every child
 * with the alignment of the root scope.
 */
@Suppress("UNCHECKED_CAST")
class OverlayMeasurePolicy(val rootScope: ContentRootScope) : MeasurePolicy {

    /**
     * The sequence is lazy, and maxOrNull yields 0 when there are no children. IntrinsicSizeLambda
     * kinds 0–3 match the four intrinsic queries.
     */
    override fun minIntrinsicHeight(
        measureScope: IntrinsicMeasureScope,
        measurables: List<IntrinsicMeasurable>,
        i: Int
    ): Int = (measurables
        .asSequence()
        .map(IntrinsicSizeLambda(i, 1)) as Sequence<Int>)
        .maxOrNull() ?: 0

    override fun maxIntrinsicWidth(
        measureScope: IntrinsicMeasureScope,
        measurables: List<IntrinsicMeasurable>,
        i: Int
    ): Int = (measurables
        .asSequence()
        .map(IntrinsicSizeLambda(i, 2)) as Sequence<Int>)
        .maxOrNull() ?: 0

    override fun minIntrinsicWidth(
        measureScope: IntrinsicMeasureScope,
        measurables: List<IntrinsicMeasurable>,
        i: Int
    ): Int = (measurables
        .asSequence()
        .map(IntrinsicSizeLambda(i, 0)) as Sequence<Int>)
        .maxOrNull() ?: 0

    override fun maxIntrinsicHeight(
        measureScope: IntrinsicMeasureScope,
        measurables: List<IntrinsicMeasurable>,
        i: Int
    ): Int = (measurables
        .asSequence()
        .map(IntrinsicSizeLambda(i, 3)) as Sequence<Int>)
        .maxOrNull() ?: 0

    override fun measure(
        measureScope: MeasureScope,
        measurables: List<Measurable>,
        constraints: Long
    ): MeasureResult {
        // Slots line up with measurables by index. A null slot means not yet measured, which lets
        // the second loop skip the targets.
        val placeables = arrayOfNulls<Placeable>(measurables.size)
        // First measure the children whose parent data marks them as target
        for (index in 0 until measurables.size) {
            val measurable = measurables[index]
            // Parent data that is absent or of another type counts as not a target.
            val isTarget = (measurable.parentData as? ContentModifier)?.isTarget ?: false
            if (isTarget) {
                placeables[index] = measurable.measure(constraints)
            }
        }

        // Next measure the remaining children
        for (index in 0 until measurables.size) {
            val measurable = measurables[index]
            if (placeables[index] == null) {
                placeables[index] = measurable.measure(constraints)
            }
        }

        // Width and height are maximised separately: children of 100x20 and 40x80 give 100x80.
        val maxWidth: Int = placeables.maxByOrNull { it?.width ?: 0 }?.width ?: 0
        val maxHeight = placeables.maxByOrNull { it?.height ?: 0 }?.height ?: 0
        // Publish the measured size to the root scope
        rootScope.measuredSize.value = IntSize(IntPacking.pack(maxWidth, maxHeight))
        // The PlacementLambda receives the placeables and the layout size, which serves as the box
        // that each child is aligned in.
        return kotlin.collections.unsigned.a.t(
            measureScope,
            maxWidth,
            maxHeight,
            PlacementLambda(placeables, this, maxWidth, maxHeight)
        )
    }
}
