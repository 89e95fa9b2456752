// Stand-in for an R8-merged failure function of DataTransport's event store (named FailureHandler here).
package handlers

import sync.SyncException

class FailureHandler(val kind: Int) {
    // Kind 14, the only one used: the database lock could not be had in time.
    fun apply(error: Throwable): Nothing = throw SyncException("Timed out while trying to acquire the lock.", error)
}
