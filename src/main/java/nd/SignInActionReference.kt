package nd

import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.AdaptedFunctionReference

import dg.ChartLabels

/**
 * Function reference that calls [ChartLabels.signIn] on its bound receiver.
 */
class SignInActionReference(arity: Int, receiver: Any?, owner: Class<*>?, name: String?, signature: String?, flags: Int) :
    AdaptedFunctionReference(arity, receiver, owner, name, signature, flags), Function0<Any?> {
    /**
     * A bound receiver that is not ChartLabels throws ClassCastException here.
     */
    override fun invoke() {
        (this.receiver as ChartLabels).signIn()
    }
}
