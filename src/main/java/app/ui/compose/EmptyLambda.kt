/*
 * A callback that does nothing, and INSTANCE is one shared zero-argument copy to reuse.
 */
package app.ui.compose

import kotlin.jvm.internal.Lambda

class EmptyLambda(arity: Int) : Lambda<Unit>(arity), () -> Unit {
    override fun invoke() {}

    companion object {
        @JvmField
        val INSTANCE: EmptyLambda = EmptyLambda(0)
    }
}
