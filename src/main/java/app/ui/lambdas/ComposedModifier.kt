/*
 * Builds, inside composition, a Modifier whose position offset, derived offsets and effect state
 * all live in remembered slots. Constructor values go through rememberUpdatedState, and the
 * holders, not the raw values, feed a LaunchedEffect and an ActionLambda kind 0 derived state.
 * That derived state, resetState, sums containerState with the offset scrollerState returns for
 * the current density. A replay-one shared flow links the effect to the draw step, and the result
 * chains onGloballyPositioned, a draw modifier and semantics onto the incoming Modifier. invoke
 * expects an o0.ComposerImpl and keeps every group start paired with an end.
 */
package app.ui.lambdas

import android.view.View
import androidx.compose.material3.ComposerEmpty
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function3
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import o0.State

class ComposedModifier(
    scrollerState: z.t0_2,
    private val onScroll: Function1<Any, Any>,
    private val elevation: Float,
    private val onPositioned: Function1<Any, Any>,
    private val enabled: t.PlatformMagnifierFactory,
    private val category: t.MagnifierStyle,
) : Function3<Any, Any, Any, Any> {

    /**
     * Stored as Function1 and later handed to d0.MergedStatics.U as the first state.
     */
    private val scrollerState: Function1<*, *> = scrollerState

    override fun invoke(
        p1: Any,
        p2: Any,
        p3: Any,
    ): Any {
        val modifier = p1 as androidx.compose.ui.Modifier
        val composerBase = p2 as o0.Composer
        (p3 as Number).toInt()
        val composer = composerBase as o0.ComposerImpl
        // Opens the outer group. Only the final composer.end(false) closes it, and every inner a0
        // has its own u(false), so these pairs must stay balanced.
        composer.startReplaceableGroup(-454877003)

        // View and density are also effect keys, so a change to either restarts the effect.
        val view = composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals.LocalView) as View
        val density = composer.consume(androidx.compose.ui.platform.CompositionLocalsKt.LocalDensity) as n2.Density

        // remembered position, starts unspecified
        composer.startReplaceableGroup(-492369756)
        // rememberedValue returns the o0.ComposerCompanion.a marker until the slot is filled, so
        // the state is made on first composition only. These groups must keep their order and
        // count on every composition, since each one reads the next slot.
        var containerSlot = composer.rememberedValue()
        val empty: ComposerEmpty = o0.ComposerCompanion.a
        if (containerSlot == empty) {
            containerSlot = d0.MergedStatics.mutableStateOf(d1.Offset(d1.Offset.Unspecified))
            composer.updateRememberedValue(containerSlot)
        }
        composer.end(false)
        val containerState = containerSlot as o0.MutableState

        // Runs on every composition, writing the latest constructor values into the remembered
        // holders.
        val enabledState: o0.MutableState = d0.MergedStatics.rememberUpdatedState(scrollerState, composer)
        val scrollFlinger: o0.MutableState = d0.MergedStatics.rememberUpdatedState(onScroll, composer)
        val elevation = this.elevation
        val elevationFlinger: o0.MutableState = d0.MergedStatics.rememberUpdatedState(elevation, composer)
        val offsetCallback: o0.MutableState = d0.MergedStatics.rememberUpdatedState(onPositioned, composer)

        composer.startReplaceableGroup(-492369756)
        var resetSlot = composer.rememberedValue()
        if (resetSlot == empty) {
            resetSlot = d0.MergedStatics.derivedStateOf(ActionLambda(density, enabledState, containerState, 0))
            composer.updateRememberedValue(resetSlot)
        }
        composer.end(false)
        val resetState = resetSlot as State

        composer.startReplaceableGroup(-492369756)
        var transitionSlot = composer.rememberedValue()
        if (transitionSlot == empty) {
            // Reads resetState, so this group must come after the one that creates it.
            transitionSlot = d0.MergedStatics.derivedStateOf(t.MagnifierShownLambda(resetState, 1))
            composer.updateRememberedValue(transitionSlot)
        }
        composer.end(false)
        val resetTransitionState = transitionSlot as State

        composer.startReplaceableGroup(-492369756)
        var flowSlot = composer.rememberedValue()
        if (flowSlot == empty) {
            // With replay 1 and DROP_OLDEST, emitting never suspends and only the latest value is
            // kept; the effect and MagnifierDrawBehind share this flow.
            flowSlot = MutableSharedFlow<Unit>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
            composer.updateRememberedValue(flowSlot)
        }
        composer.end(false)
        val resetTransaction = flowSlot as MutableSharedFlow<Unit>

        // Elevation drops to 0 when enabled.canUpdateZoom() is true.
        val targetElevation = if (enabled.canUpdateZoom()) 0f else elevation
        // A change in any of the five keys, including whether category equals
        // MagnifierStyle.TextDefault, cancels and restarts the effect.
        o0.EffectsKt.LaunchedEffect(
            arrayOf<Any?>(
                view,
                density,
                targetElevation,
                category,
                category == t.MagnifierStyle.TextDefault,
            ),
            t.MagnifierSizeEffect(
                enabled,
                category,
                view,
                density,
                this.elevation,
                resetTransaction,
                offsetCallback,
                resetTransitionState,
                resetState,
                scrollFlinger,
                containerState,
                elevationFlinger,
                null,
            ),
            composer,
        )

        composer.startReplaceableGroup(1157296644)
        // Unlike the groups above, this callback is rebuilt whenever containerState is reported as
        // changed, not only on first composition; the semantics group below does the same for
        // resetState.
        val blurLambda = composer.changed(containerState)
        var positionedSlot = composer.rememberedValue()
        if (blurLambda || positionedSlot == empty) {
            positionedSlot = t.MagnifierAnchorCallback(containerState, 0)
            composer.updateRememberedValue(positionedSlot)
        }
        composer.end(false)
        val normalized = androidx.compose.ui.draw.a.d(
            androidx.compose.ui.layout.LayoutStatics.onGloballyPositioned(modifier, positionedSlot as (r1.LayoutCoordinates) -> Unit),
            r.MagnifierDrawBehind(resetTransaction, 6),
        )

        composer.startReplaceableGroup(1157296644)
        val opacityLambda = composer.changed(resetState)
        var semanticsSlot = composer.rememberedValue()
        if (opacityLambda || semanticsSlot == empty) {
            semanticsSlot = r.MagnifierSemantics(resetState, 1)
            composer.updateRememberedValue(semanticsSlot)
        }
        composer.end(false)
        val filled = y1.SemanticsModifierKt.semantics(normalized, false, semanticsSlot as (y1.SemanticsPropertyReceiver) -> Unit)
        // closes the group opened at the start
        composer.end(false)

        return filled
    }
}
