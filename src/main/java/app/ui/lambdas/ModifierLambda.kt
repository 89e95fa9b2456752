/*
 * Single-argument callbacks chosen by mode: draw content, pass false to FocusProperties.b, return
 * an unspecified offset for any density, hand y1.f_2.Image to y1.s_2.Role.a for a semantics
 * receiver, or build a ScrollState.
 */
package app.ui.lambdas

import kotlin.Unit
import kotlin.jvm.functions.Function1

/**
 * Mode selects the body, and the shared instances live in the companion. Any mode above 3 builds
 * t.ScrollState from a number.
 */
class ModifierLambda(private val mode: Int) : Function1<Any, Any> {

    override fun invoke(value: Any): Any {
        return when (mode) {
            0 -> {
                (value as t1.ContentDrawScope).drawContent()
                Unit
            }
            1 -> {
                (value as c1.FocusProperties).b(false)
                Unit
            }
            2 -> {
                value as n2.Density
                d1.Offset(d1.Offset.Unspecified)
            }
            3 -> {
                val scope = (value as y1.SemanticsPropertyReceiver)
                y1.s_2.Role.a(
                    scope,
                    y1.u_2.delegatedProperties[1],
                    y1.f_2.Image,
                )
                Unit
            }
            else -> {
                // value must be a Number; a fraction is truncated, so 3.9 gives ScrollState(3).
                val v = (value as Number).toInt()
                t.ScrollState(v)
            }
        }
    }

    companion object {
        val DRAW_CONTENT = ModifierLambda(0)
        val FOCUS_PROPERTIES = ModifierLambda(1)
        val EMPTY_OFFSET = ModifierLambda(2)
        val SEMANTICS = ModifierLambda(3)
        /**
         * Mode 4 matches ScrollStateSaver by type, since that saver maps a ScrollState back to an
         * Int.
         */
        val STATE_SAVER = ModifierLambda(4)
    }
}
