/*
 * Settles a material drawer towards its Open value inside a coroutine. invoke casts its arguments,
 * creates a fresh instance bound to the same drawerState and starts invokeSuspend. invokeSuspend
 * builds a DrawerSettleCollector and collects swipeState.j with it. If collection suspends, the
 * marker is passed up; a later resume enters with label 1 and completes with Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.nav.drawer

import androidx.compose.material3.DrawerState
import androidx.compose.material3.b5_2
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.DrawerSettleCollector
import androidx.compose.material3.AnchoredDraggableState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import s.AnimationSpec

/**
 * One-shot suspend body. create copies drawerState into a new instance, and invoke runs that copy from
 * label 0.
 */
class OpenDrawerLambda(
    val drawerState: DrawerState,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    /**
     * 0 before the first run and 1 once collection has started. Any other value makes
     * invokeSuspend throw.
     */
    var label: Int = 0

    public override fun invokeSuspend(obj: Result<Any?>): Any? {
        val coroutineSuspended = COROUTINE_SUSPENDED
        val i: Int = this.label
        return if (i == 0) {
            // A failed Result stops the body here, before the collector is built.
            obj.getOrThrow()
            // Set before collecting, so a resume after suspension takes the label 1 branch instead
            // of collecting again.
            this.label = 1
            // Animates the drawer towards the Open value
            val targetValue: DrawerValue = DrawerValue.Open
            val animationSpec: AnimationSpec = b5_2.DrawerAnimationSpec
            val swipeState: AnchoredDraggableState = this.drawerState.a
            val collector = DrawerSettleCollector(targetValue, swipeState, animationSpec)
            // Collection of swipeState.j uses a DrawerSettleCollector built from Open, swipeState and b5_2.DrawerAnimationSpec.
            var collectResult: Any? = swipeState.j.collect(collector, this)
            // Any non-suspended result is replaced with Unit, so the checks below see either Unit
            // or COROUTINE_SUSPENDED.
            if (collectResult !== COROUTINE_SUSPENDED) {
                collectResult = Unit
            }
            if (collectResult !== COROUTINE_SUSPENDED) {
                collectResult = Unit
            }
            if ((if (collectResult !== COROUTINE_SUSPENDED) Unit else collectResult) === coroutineSuspended) {
                return coroutineSuspended
            }
            Unit
        } else if (i == 1) {
            // Resumed after suspension: a failure from the collection is rethrown here; otherwise
            // the body ends with Unit.
            obj.getOrThrow()
            Unit
        } else {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        return OpenDrawerLambda(this.drawerState, completion as Continuation<Any?>)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScope, p2 as Continuation<*>) as OpenDrawerLambda)
            .invokeSuspend(Result.success(Unit))
    }
}
