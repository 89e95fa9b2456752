/*
 * Gives subclasses an intrinsic measure policy whose four intrinsic size queries return exactly
 * what the wrapped measurable reports for the same size. It also supplies the Modifier chaining
 * members: then and any delegate to ModifierDefaults, and foldIn applies the operation once to the
 * initial value and this element. Every member defined here is final, so subclasses can change
 * only the members left undefined.
 */
package animation.transition

import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import measure.IntrinsicMeasurable
import measure.IntrinsicMeasurePolicy
import measure.IntrinsicMeasureScope
import modifiers.ModifierDefaults
import androidx.compose.ui.Modifier

/** Passes every intrinsic measurement straight through to the wrapped measurable. */
abstract class IntrinsicMeasureModifier : IntrinsicMeasurePolicy {
    final override fun minIntrinsicWidth(scope: IntrinsicMeasureScope, measurable: IntrinsicMeasurable, size: Int): Int {
        return measurable.minIntrinsicWidth(size)
    }

    final override fun minIntrinsicHeight(scope: IntrinsicMeasureScope, measurable: IntrinsicMeasurable, size: Int): Int {
        return measurable.minIntrinsicHeight(size)
    }

    final override fun then(other: Modifier): Modifier {
        return ModifierDefaults.then(this, other)
    }

    final override fun maxIntrinsicWidth(scope: IntrinsicMeasureScope, measurable: IntrinsicMeasurable, size: Int): Int {
        return measurable.maxIntrinsicWidth(size)
    }

    final override fun maxIntrinsicHeight(scope: IntrinsicMeasureScope, measurable: IntrinsicMeasurable, size: Int): Int {
        return measurable.maxIntrinsicHeight(size)
    }

    /**
     * This modifier counts as one element: the result is operation applied to initial and this,
     * and no other element is visited.
     */
    final override fun foldIn(initial: Any?, operation: Function2<Any?, Any?, Any?>): Any? {
        return operation.invoke(initial, this)
    }

    final override fun any(predicate: Function1<Any?, Boolean>): Boolean {
        return ModifierDefaults.any(this, predicate)
    }
}
