package nd

import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.AdaptedFunctionReference

import com.priritro.newquiz.online_services.ui.login.login_with_email.LoginWithEmailViewModel

/**
 * Function reference that calls [LoginWithEmailViewModel.signIn] on its bound receiver.
 */
class SignInActionReference(arity: Int, receiver: Any?, owner: Class<*>?, name: String?, signature: String?, flags: Int) :
    AdaptedFunctionReference(arity, receiver, owner, name, signature, flags), Function0<Any?> {
    /**
     * A bound receiver that is not LoginWithEmailViewModel throws ClassCastException here.
     */
    override fun invoke() {
        (this.receiver as LoginWithEmailViewModel).signIn()
    }
}
