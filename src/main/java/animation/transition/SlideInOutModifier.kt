/*
 * Measure step of a slide modifier: it turns the constraints into a placeable, packs the
 * placeable's `a_2` and `b` with `r5.LibraryStatics.IntSize`, and returns a layout result whose
 * placement runs `PlaceSlideLambda`, so the slide offset is read only when placing.
 */
package animation.transition

import o0.State
import s.DeferredAnimation

class SlideInOutModifier(
    val lazyAnimation: DeferredAnimation,
    val slideIn: State,
    val slideOut: State
) : IntrinsicMeasureModifier() {

    val offsetProvider: TransitionSpecLambda = TransitionSpecLambda(this, 3)

    override fun measure(
        measureScope: r1.MeasureScope,
        measurable: r1.Measurable,
        constraints: Long
    ): r1.MeasureResult {
        val placeable = measurable.v(constraints)
        val packedOffset = r5.LibraryStatics.IntSize(placeable.a_2, placeable.b)
        return kotlin.collections.unsigned.a.t(
            measureScope,
            placeable.a_2,
            placeable.b,
            PlaceSlideLambda(this, placeable, packedOffset)
        )
    }
}
