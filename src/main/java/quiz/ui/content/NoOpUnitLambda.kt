/*
 * A zero-argument lambda whose invoke does nothing; the companion holds one shared instance with
 * arity 0.
 */
package quiz.ui.content

import kotlin.Function0
import kotlin.Unit
import kotlin.jvm.internal.Lambda

class NoOpUnitLambda(arity: Int) : Lambda<Unit>(arity), Function0<Unit> {
    override fun invoke() {
    }

    companion object {
        @JvmField
        val noOp = NoOpUnitLambda(0)
    }
}
