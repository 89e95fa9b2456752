package animation.transition

import kotlin.jvm.internal.Lambda

class PlaceSlideLambda(
    val offsetDelta: SlideInOutModifier,
    val placeable: r1.a1_2,
    val packedOffset: Long
) : Lambda<Unit>(1), Function1<r1.z0_2, Unit> {

    override fun invoke(placeScope: r1.z0_2) {
        val lazyAnimation = offsetDelta.lazyAnimation
        val targetOffset = SlideOffsetLambda(offsetDelta, packedOffset, 1)
        // The offset is read during placement. The value from `lazyAnimation.a` is cast to
        // `n2.g_2`, and its `a` field is placed.
        val currentSlideOffset =
            (lazyAnimation.a(offsetDelta.offsetProvider, targetOffset).value as n2.g_2).a
        r1.z0_2.l(placeScope, placeable, currentSlideOffset)
    }
}
