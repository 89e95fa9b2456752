// Stand-in for Compose runtime's internal composeRuntimeError.
package androidx.compose.runtime

fun composeRuntimeError(message: String): Nothing = throw IllegalStateException("Compose Runtime internal error. $message")
