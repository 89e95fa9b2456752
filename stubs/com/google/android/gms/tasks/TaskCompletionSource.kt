// Stand-in for Play services' TaskCompletionSource, CancellationTokenSource and CancellationToken.
package com.google.android.gms.tasks

class TaskCompletionSource<T>() {
    val task = Task<T>()

    /** Cancels [task] when [token] is canceled. */
    constructor(token: CancellationToken) : this() {
        token.onCanceledRequested { trySetCanceled() }
    }

    /**
     * Completing twice throws a plain IllegalStateException from check here. Play services throws
     * DuplicateTaskCompletionException, a subclass of IllegalStateException.
     */
    fun setResult(result: T) = check(trySetResult(result)) { "Task is already complete" }
    fun setException(e: Exception) = check(trySetException(e)) { "Task is already complete" }
    fun trySetResult(result: T): Boolean = task.complete(result, null, false)
    fun trySetException(e: Exception): Boolean = task.complete(null, e, false)
    fun trySetCanceled(): Boolean = task.complete(null, null, true)
}

class CancellationTokenSource {
    val token = CancellationToken()

    fun cancel() = token.cancel()
}

class CancellationToken internal constructor() {
    private val listeners = mutableListOf<() -> Unit>()

    @Volatile
    var isCancellationRequested = false
        private set

    fun onCanceledRequested(listener: () -> Unit): CancellationToken {
        val now = synchronized(this) { if (!isCancellationRequested) listeners.add(listener); isCancellationRequested }
        if (now) listener()
        return this
    }

    internal fun cancel() {
        val toRun = synchronized(this) {
            if (isCancellationRequested) return
            isCancellationRequested = true
            listeners.toList()
        }
        toRun.forEach { it() }
    }
}
