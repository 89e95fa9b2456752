// Stand-in for Compose runtime's snapshot bookkeeping (package snapshots): snapshot ids, the set of open ids, read-only
// snapshots.
package snapshots

import java.util.BitSet


/** An immutable set of snapshot ids. */
class SnapshotIdSet(private val bits: BitSet = BitSet()) {
    fun get(id: Int): Boolean = bits.get(id)
    fun set(id: Int): SnapshotIdSet = SnapshotIdSet((bits.clone() as BitSet).also { it.set(id) })
    fun clear(id: Int): SnapshotIdSet = SnapshotIdSet((bits.clone() as BitSet).also { it.clear(id) })
    override fun toString(): String = bits.toString()
}

open class Snapshot(@JvmField val id: Int, @JvmField val invalid: SnapshotIdSet)

class ReadOnlySnapshot(id: Int, invalid: SnapshotIdSet, @JvmField val readObserver: Function1<*, *>?) : Snapshot(id, invalid)

object Snapshots {
    @JvmField val lock = Any()
    @JvmField var nextSnapshotId = 1
    @JvmField var openSnapshots = SnapshotIdSet()
}
