package animation.transition

import o0.State
import s.n1_2

class SlideInOutModifier(
    val lazyAnimation: n1_2,
    val slideIn: State,
    val slideOut: State
) : IntrinsicMeasureModifier() {

    /**
     * Created once per modifier instance with `kind` 3, and passed to every placement.
     */
    val offsetProvider: TransitionSpecLambda = TransitionSpecLambda(this, 3)

    override fun measure(
        measureScope: r1.o0_2,
        measurable: r1.k0,
        constraints: Long
    ): r1.m0_2 {
        // Measures with unchanged constraints, then packs the placeable's `a_2` and `b` for the
        // slide target.
        val placeable = measurable.v(constraints)
        val packedOffset = r5.f_2.H(placeable.a_2, placeable.b)
        return kotlin.collections.unsigned.a.t(
            measureScope,
            placeable.a_2,
            placeable.b,
            PlaceSlideLambda(this, placeable, packedOffset)
        )
    }
}
