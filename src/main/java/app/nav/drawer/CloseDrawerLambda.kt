/*
 * Runs drawerState.a as a resumable suspend body. invoke casts its two arguments to a
 * CoroutineScope and a Continuation, and create builds a fresh instance over the same drawerState.
 * invokeSuspend then drives that instance through label 0 and, after a suspension, label 1.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.nav.drawer

import androidx.compose.material3.DrawerState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

class CloseDrawerLambda(
    val drawerState: DrawerState,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    var label: Int = 0

    /**
     * value is ignored and only completion is kept, so invoke runs a new instance and leaves this
     * one's label untouched.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        return CloseDrawerLambda(this.drawerState, completion as Continuation<Any?>)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScope, p2 as Continuation<*>) as CloseDrawerLambda)
            .invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(obj: Result<Any?>): Any? {
        val coroutineSuspended = COROUTINE_SUSPENDED
        val i: Int = this.label
        return if (i == 0) {
            obj.getOrThrow()
            // label moves to 1 before the call, so a resume after suspension takes the second
            // branch and ends with Unit.
            this.label = 1
            // Suspends until the drawer state call completes
            if (this.drawerState.a(this) === coroutineSuspended) {
                return coroutineSuspended
            }
            Unit
        } else if (i == 1) {
            // Rethrows any failure delivered on resume; otherwise the body completes.
            obj.getOrThrow()
            Unit
        } else {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}
