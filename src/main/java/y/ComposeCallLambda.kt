package y

import app.messages.w0_2

import d0.g1_2

import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

import app.quiz.compose.l1_2

/**
 * Holds every argument of w0_2.l so that the call can be repeated with a new composer.
 */
class ComposeCallLambda(
    val modifier: z0.p_2,
    val state: p0_2,
    val content: Function2<Any?, Any?, Any?>,
    val colors: l1_2,
    val isEnabled: Boolean,
    val isSelected: Boolean,
    val interactionSource: u.m_2,
    val isActive: Boolean,
    val sliderState: w.ArrangementVertical,
    val dragState: w.ArrangementHorizontal,
    val sharedEventFlow: Function1<Any?, Any?>,
    val changedFlags: Int,
    val changedFlags2: Int,
    val defaultFlags: Int,
) : Lambda<Unit>(2), Function2<o0.Composer, Int, Unit> {

    override fun invoke(composer: o0.Composer, changed: Int) {
        // Bit 1 is forced on in changedFlags, while changedFlags2 passes through g1_2.Z unchanged.
        w0_2.l(
            modifier,
            state,
            content,
            colors,
            isEnabled,
            isSelected,
            interactionSource,
            isActive,
            sliderState,
            dragState,
            sharedEventFlow,
            composer,
            g1_2.Z(changedFlags or 1),
            g1_2.Z(changedFlags2),
            defaultFlags,
        )
    }
}
