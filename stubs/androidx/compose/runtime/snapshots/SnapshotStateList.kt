// Stand-in for Compose runtime's SnapshotStateList and SnapshotStateMap: collections whose changes render again.
package androidx.compose.runtime.snapshots

import androidx.compose.runtime.Recomposer

/**
 * Unlike Compose, there is no snapshot isolation: each element changed, even inside addAll or
 * clear, asks hosts to render again.
 */
class SnapshotStateList<T> : java.util.AbstractList<T>(), RandomAccess {
    private val items = ArrayList<T>()
    override val size: Int get() = items.size
    override fun get(index: Int): T = items[index]
    override fun add(index: Int, element: T) { items.add(index, element); Recomposer.invalidate() }
    override fun removeAt(index: Int): T = items.removeAt(index).also { Recomposer.invalidate() }
    override fun set(index: Int, element: T): T = items.set(index, element).also { Recomposer.invalidate() }
}

class SnapshotStateMap<K, V> : java.util.AbstractMap<K, V>() {
    private val map = LinkedHashMap<K, V>()
    override val entries: MutableSet<MutableMap.MutableEntry<K, V>> get() = map.entries
    override fun put(key: K, value: V): V? = map.put(key, value).also { Recomposer.invalidate() }
    override fun remove(key: K): V? = map.remove(key).also { Recomposer.invalidate() }
}
