/*
 * Uses the value held by alphaState in a way chosen by kind: it sets a layer's alpha, installs a
 * switch handler in semantics, calls a stored float or offset function, or returns a disposable
 * for an effect.
 */
package animation.transition

import effects.EffectDisposable
import foundation.SemanticsKeys
import foundation.SwitchHandler
import geometry.OffsetValue
import graphics.GraphicsLayerScope
import kotlin.jvm.internal.Lambda
import runtime.DisposableEffectScope
import runtime.ValueProvider
import androidx.compose.ui.semantics.SemanticsConfiguration

@Suppress("UNCHECKED_CAST")
class GraphicsLayerLambda(
    val alphaState: ValueProvider<*>,
    val kind: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            p1 as GraphicsLayerScope
            // The state must hold a Number, and it is read on each call.
            p1.alpha = (alphaState.getValue() as Number).toFloat()
            Unit
        }
        1 -> {
            (p1 as SemanticsConfiguration).set(SemanticsKeys.key, SwitchHandler(alphaState, 0))
            Unit
        }
        2 -> {
            (alphaState.getValue() as (Float) -> Any?).invoke((p1 as Number).toFloat())
            Unit
        }
        // Kind 3, unlike kind 2, returns the function's result, which must be a Float.
        3 -> (alphaState.getValue() as (Float) -> Any?).invoke((p1 as Number).toFloat()) as Float
        4 -> {
            val offset = (p1 as OffsetValue).packedValue
            (alphaState.getValue() as (OffsetValue) -> Any?).invoke(OffsetValue(offset))
            Unit
        }
        else -> {
            p1 as DisposableEffectScope
            // The scope is only type-checked. The disposable gets alphaState with kind 7.
            EffectDisposable(alphaState, 7)
        }
    }
}
