// Stand-in for Compose foundation's ScrollableState (u.ScrollableState), its default implementation
// (u.DefaultScrollableState) and ScrollScope: a scroll hands each delta to the state's consumer, which says how much
// of it was used.
package u

import app.ui.lambdas.MutatePriority

interface ScrollableState {
    /** canScrollForward */
    fun a(): Boolean

    /** isScrollInProgress */
    fun b(): Boolean

    /** canScrollBackward */
    fun c(): Boolean

    /** dispatchRawDelta: the part of [delta] that was used. */
    fun d(delta: Float): Float

    /** scroll: runs [block], whose scrollBy calls reach the consumer. */
    suspend fun e(priority: MutatePriority, block: suspend ScrollScope.() -> Unit)
}

fun interface ScrollScope {
    fun scrollBy(pixels: Float): Float
}

class DefaultScrollableState(private val onDelta: (Float) -> Float) : ScrollableState {
    private var inProgress = false

    override fun a(): Boolean = true
    override fun b(): Boolean = inProgress
    override fun c(): Boolean = true
    override fun d(delta: Float): Float = onDelta(delta)

    override suspend fun e(priority: MutatePriority, block: suspend ScrollScope.() -> Unit) {
        inProgress = true
        try {
            ScrollScope { onDelta(it) }.block()
        } finally {
            inProgress = false
        }
    }
}
