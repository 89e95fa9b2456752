// Stand-in for the suspend block (minified name he.f_2) that moves an ie.e_2 state to a value when launched.
package he

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class f_2(private val state: ie.e_2, private val value: Float, completion: Continuation<*>?) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? = state.a(value)
}
