// Stand-in for Play services' Preconditions and Objects: argument and state checks, equality helpers.
package com.google.android.gms.common.internal

import android.os.Handler
import android.os.Looper

object Preconditions {
    @JvmStatic
    fun <T : Any> checkNotNull(reference: T?): T = reference ?: throw NullPointerException("null reference")

    @JvmStatic
    fun <T : Any> checkNotNull(reference: T?, errorMessage: Any): T =
        reference ?: throw NullPointerException(errorMessage.toString())

    /**
     * Fails with IllegalStateException carrying Kotlin's "Check failed." message, where Play
     * services throws one with no message.
     */
    @JvmStatic
    fun checkState(expression: Boolean) = check(expression)

    @JvmStatic
    fun checkState(expression: Boolean, errorMessage: Any) = check(expression) { errorMessage }

    @JvmStatic
    fun checkHandlerThread(handler: Handler) =
        check(Looper.myLooper() == handler.looper) { "Must be called on the handler thread" }
}

object Objects {
    @JvmStatic
    fun equal(a: Any?, b: Any?): Boolean = a == b

    @JvmStatic
    fun hashCode(vararg objects: Any?): Int = objects.contentHashCode()
}
