/*
 * Captures the arguments of one w0_2.l call so that Compose can run it again later. invoke takes
 * the current composer and passes every captured value to w0_2.l in its original order. The two
 * changed-flag words go through MergedStatics.updateChangedFlags, and defaultFlags is passed on
 * unchanged.
 */
package y

import app.messages.w0_2

import d0.MergedStatics

import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

import androidx.compose.foundation.layout.RowScope

/**
 * Arity 2 matches the (Composer, Int) signature, so this object can be handed over wherever a
 * two-argument composable callback is expected.
 */
class ComposeCallLambda(
    val modifier: androidx.compose.ui.Modifier,
    val state: LazyGridState,
    val content: Function2<Any?, Any?, Any?>,
    val colors: RowScope,
    val isEnabled: Boolean,
    val isSelected: Boolean,
    val interactionSource: u.FlingBehavior,
    val isActive: Boolean,
    val sliderState: w.ArrangementVertical,
    val dragState: w.ArrangementHorizontal,
    val sharedEventFlow: Function1<Any?, Any?>,
    val changedFlags: Int,
    val changedFlags2: Int,
    val defaultFlags: Int,
) : Lambda<Unit>(2), Function2<o0.Composer, Int, Unit> {

    override fun invoke(composer: o0.Composer, changed: Int) {
        // Bit 1 is forced on in changedFlags, while changedFlags2 passes through MergedStatics.Z unchanged.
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
            MergedStatics.updateChangedFlags(changedFlags or 1),
            MergedStatics.updateChangedFlags(changedFlags2),
            defaultFlags,
        )
    }
}
