@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.worker

import com.priritro.newquiz.data.worker.UpdateGlobalEventDataWorker

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Holds the state of the worker's suspending countEvents between suspensions. worker, keys, index and step
 * keep its place across a resume.
 */
class GlobalEventDataWorkerContinuation(
    val owner: UpdateGlobalEventDataWorker,
    continuation: Continuation<Any?>,
) : ContinuationImpl(continuation) {
    var worker: UpdateGlobalEventDataWorker? = null
    var keys: Array<String>? = null
    var index: Int = 0
    var step: Int = 0
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Stores the resume result so that countEvents can read it when it continues.
        this.result = result
        // Setting the sign bit of label tells countEvents it is being resumed through this object, not
        // called afresh.
        label = label or Int.MIN_VALUE
        return owner.countEvents(this)
    }
}
