// Stand-in for Compose runtime's SnapshotStateObserver with the members its apply observer reads: the pending change
// sets, draining them, and the executor that sends the notifications.
package androidx.compose.runtime.snapshots

import java.util.concurrent.atomic.AtomicReference

class SnapshotStateObserver(val onChangedExecutor: (() -> Unit) -> Unit) {
    val pendingChanges = AtomicReference<Any?>(null)

    /** Takes the pending change sets; true when there were some. */
    fun drainChanges(): Boolean = pendingChanges.getAndSet(null) != null
}
