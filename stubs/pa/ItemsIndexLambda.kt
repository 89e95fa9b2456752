// Stand-in for compose foundation's items(list) adapters (pa.ItemsIndexLambda): kinds 8 (key) and 9 (content type)
// turn an index into the value [f] gives for the list's item at that index.
package pa

class ItemsIndexLambda(private val items: List<*>, private val kind: Int, private val f: Function1<Any?, Any?>) : Function1<Any?, Any?> {
    override fun invoke(index: Any?): Any? = f(items[index as Int])
}
