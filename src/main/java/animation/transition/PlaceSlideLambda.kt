package animation.transition

import kotlin.jvm.internal.Lambda

class PlaceSlideLambda(
    val offsetDelta: SlideInOutModifier,
    val placeable: r1.Placeable,
    val packedOffset: Long
) : Lambda<Unit>(1), Function1<r1.PlacementScope, Unit> {

    override fun invoke(placeScope: r1.PlacementScope) {
        val lazyAnimation = offsetDelta.lazyAnimation
        val targetOffset = SlideOffsetLambda(offsetDelta, packedOffset, 1)
        // The offset is read during placement. The value from `lazyAnimation.a` is cast to
        // `n2.IntOffset`, and its `packedValue` field is placed.
        val currentSlideOffset =
            (lazyAnimation.a(offsetDelta.offsetProvider, targetOffset).value as n2.IntOffset).packedValue
        r1.PlacementScope.l(placeScope, placeable, currentSlideOffset)
    }
}
