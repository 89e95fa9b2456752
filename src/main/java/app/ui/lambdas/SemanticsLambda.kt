package app.ui.lambdas

import kotlin.Unit
import kotlin.jvm.functions.Function1

class SemanticsLambda(
    private val enabled: Boolean,
    private val kind: Int,
    private val target: Any?,
) : Function1<Any, Any> {

    override fun invoke(value: Any): Any = when (kind) {
        0 -> {
            a2.NullCastGuard.checkNullCast(value)
            // the inspectable receiver is always null here
            throw NullPointerException()
        }
        // The index must lie within target. enabled picks item.row, otherwise item.column.
        1 -> ((target as List<*>)[(value as Number).toInt()] as y.LazyGridItemInfo).let { item ->
            if (enabled) item.row else item.column
        }
        else -> {
            val scope = value as y1.SemanticsPropertyReceiver
            // When disabled, the scope is left untouched.
            if (enabled) {
                (scope as y1.SemanticsConfiguration).g(y1.s_2.StateDescription, target as String)
            }
            Unit
        }
    }
}
