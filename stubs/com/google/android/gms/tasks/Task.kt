// Stand-in for Play services' Task: the result of asynchronous work, with listeners and continuations.
package com.google.android.gms.tasks

import android.os.Handler
import android.os.Looper
import java.util.concurrent.CancellationException
import java.util.concurrent.Executor

/**
 * This stub's Task has only complete listeners and the two executor-taking continuation forms.
 * Play services' Task also has success, failure and cancel listeners, activity-scoped listeners,
 * onSuccessTask, and continuations without an executor.
 */
class Task<T> internal constructor() {
    private var done = false
    private var value: T? = null
    private var failure: Exception? = null
    private var canceled = false
    private val listeners = mutableListOf<Pair<Executor, OnCompleteListener<T>>>()

    val isComplete: Boolean get() = synchronized(this) { done }
    val isCanceled: Boolean get() = synchronized(this) { canceled }
    val isSuccessful: Boolean get() = synchronized(this) { done && !canceled && failure == null }
    val exception: Exception? get() = synchronized(this) { failure }

    val result: T
        get() = synchronized(this) {
            check(done) { "Task is not yet complete" }
            if (canceled) throw CancellationException("Task is already canceled.")
            failure?.let { throw RuntimeExecutionException(it) }
            @Suppress("UNCHECKED_CAST")
            value as T
        }

    internal fun complete(result: T?, error: Exception?, cancel: Boolean): Boolean {
        val toRun = synchronized(this) {
            if (done) return false
            done = true
            value = result
            failure = error
            canceled = cancel
            listeners.toList().also { listeners.clear() }
        }
        toRun.forEach { (executor, listener) -> executor.execute { listener.onComplete(this) } }
        return true
    }

    /** Listeners without an executor run on the main thread. */
    fun addOnCompleteListener(listener: OnCompleteListener<T>): Task<T> =
        addOnCompleteListener(MainThread, listener)

    fun addOnCompleteListener(executor: Executor, listener: OnCompleteListener<T>): Task<T> {
        val now = synchronized(this) { if (!done) listeners.add(executor to listener); done }
        if (now) executor.execute { listener.onComplete(this) }
        return this
    }

    /** A canceled task cancels the next one without calling [continuation]. */
    fun <R> continueWith(executor: Executor, continuation: Continuation<T, R>): Task<R> {
        val next = TaskCompletionSource<R>()
        addOnCompleteListener(executor) { task ->
            if (task.isCanceled) next.trySetCanceled()
            else try {
                next.trySetResult(continuation.then(task))
            } catch (e: Exception) {
                next.trySetException(e)
            }
        }
        return next.task
    }

    fun <R> continueWithTask(executor: Executor, continuation: Continuation<T, Task<R>>): Task<R> {
        val next = TaskCompletionSource<R>()
        addOnCompleteListener(executor) { task ->
            if (task.isCanceled) next.trySetCanceled()
            else try {
                continuation.then(task).addOnCompleteListener(Direct) { inner ->
                    when {
                        inner.isCanceled -> next.trySetCanceled()
                        inner.exception != null -> next.trySetException(inner.exception!!)
                        else -> next.trySetResult(inner.result)
                    }
                }
            } catch (e: Exception) {
                next.trySetException(e)
            }
        }
        return next.task
    }

    internal object Direct : Executor {
        override fun execute(command: Runnable) = command.run()
    }

    private object MainThread : Executor {
        override fun execute(command: Runnable) {
            Handler(Looper.getMainLooper()).post(command)
        }
    }
}

fun interface OnCompleteListener<T> {
    fun onComplete(task: Task<T>)
}

fun interface Continuation<T, R> {
    fun then(task: Task<T>): R
}

class RuntimeExecutionException(cause: Throwable) : RuntimeException(cause)
