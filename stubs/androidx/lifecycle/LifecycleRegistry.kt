// Stand-in for androidx.lifecycle-runtime's LifecycleRegistry (an AAR): the lifecycle of an owner, moved by its events,
// telling its observers each event.
package androidx.lifecycle

class LifecycleRegistry(private val owner: LifecycleOwner) : Lifecycle() {
    private var state = State.INITIALIZED
    private val observers = ArrayList<LifecycleObserver>()

    override val currentState: State get() = state

    override fun addObserver(observer: LifecycleObserver) {
        observers.add(observer)
    }

    override fun removeObserver(observer: LifecycleObserver) {
        observers.remove(observer)
    }

    fun handleLifecycleEvent(event: Event) {
        state = event.targetState
        for (o in observers.toList()) (o as? LifecycleEventObserver)?.onStateChanged(owner, event)
    }
}
