// Stand-in for Play services' Tasks: ready-made and combined tasks.
package com.google.android.gms.tasks

import java.util.concurrent.Callable
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicInteger

/**
 * This stub offers only forResult, forCanceled, call with an executor, and whenAll. Play services'
 * Tasks also has forException, await, withTimeout, whenAllSuccess and whenAllComplete.
 */
object Tasks {
    @JvmStatic
    fun <T> forResult(result: T): Task<T> = TaskCompletionSource<T>().apply { setResult(result) }.task

    @JvmStatic
    fun <T> forCanceled(): Task<T> = TaskCompletionSource<T>().apply { trySetCanceled() }.task

    @JvmStatic
    fun <T> call(executor: Executor, callable: Callable<T>): Task<T> {
        val source = TaskCompletionSource<T>()
        executor.execute {
            try {
                source.setResult(callable.call())
            } catch (e: Exception) {
                source.setException(e)
            }
        }
        return source.task
    }

    /** Succeeds when every task has succeeded; fails when one failed, else is canceled when one was. */
    @JvmStatic
    fun whenAll(tasks: Collection<*>): Task<Void?> {
        val source = TaskCompletionSource<Void?>()
        val left = AtomicInteger(tasks.size)
        val failures = mutableListOf<Exception>()
        var canceled = false
        if (tasks.isEmpty()) source.setResult(null)
        for (item in tasks) {
            @Suppress("UNCHECKED_CAST")
            (item as Task<Any?>).addOnCompleteListener(Task.Direct) { task ->
                synchronized(failures) {
                    if (task.isCanceled) canceled = true else task.exception?.let { failures.add(it) }
                }
                if (left.decrementAndGet() == 0) when {
                    failures.isNotEmpty() -> source.setException(
                        ExecutionException("${failures.size} out of ${tasks.size} underlying tasks failed", failures[0])
                    )
                    canceled -> source.trySetCanceled()
                    else -> source.setResult(null)
                }
            }
        }
        return source.task
    }
}
