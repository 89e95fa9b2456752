package vc

/** The click of a list item ([kind] 0: an option, 2: a saved question): hands [item] to [callback]. */
class ItemClick(private val kind: Int, private val callback: Function1<Any?, Any?>, private val item: Any?) : () -> Unit {
    override fun invoke() {
        callback(item)
    }
}
