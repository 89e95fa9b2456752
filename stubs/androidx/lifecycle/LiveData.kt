// Stand-in for androidx.lifecycle's LiveData (minified i0), Observer and the asFlow clean-up block (l_2) that
// removes the observer.
package androidx.lifecycle

open class i0 {
    val observers = ArrayList<Observer>()
    fun removeObserver(observer: Observer) {
        observers.remove(observer)
    }
}

fun interface Observer {
    fun onChanged(value: Any?)
}

class l_2(private val liveData: i0, private val observer: Observer, private val continuation: Any?) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        liveData.removeObserver(observer)
        return Unit
    }
}
