// Stand-in for Compose UI's LayoutModifier under the names the animation files use (package measure): a layout step on
// a node, with its intrinsics; it joins a modifier chain wrapped in a LayoutModifierElement.
package measure

import androidx.compose.ui.Modifier

typealias IntrinsicMeasurable = app.layout.IntrinsicMeasurable
typealias IntrinsicMeasureScope = app.layout.IntrinsicMeasureScope

interface IntrinsicMeasurePolicy : app.node.MeasurePolicy {
    fun minIntrinsicWidth(scope: IntrinsicMeasureScope, measurable: IntrinsicMeasurable, size: Int): Int
    fun minIntrinsicHeight(scope: IntrinsicMeasureScope, measurable: IntrinsicMeasurable, size: Int): Int
    fun maxIntrinsicWidth(scope: IntrinsicMeasureScope, measurable: IntrinsicMeasurable, size: Int): Int
    fun maxIntrinsicHeight(scope: IntrinsicMeasureScope, measurable: IntrinsicMeasurable, size: Int): Int
    fun then(other: Modifier): Modifier
    fun foldIn(initial: Any?, operation: kotlin.jvm.functions.Function2<Any?, Any?, Any?>): Any?
    fun any(predicate: kotlin.jvm.functions.Function1<Any?, Boolean>): Boolean
}
