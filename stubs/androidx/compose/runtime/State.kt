// Stand-in for Compose runtime's snapshot state: State, MutableState and friends. A write that changes a value
// asks every live host to render again (see Recomposer).
package androidx.compose.runtime

import java.lang.ref.WeakReference
import kotlin.reflect.KProperty

/**
 * Unlike Compose's snapshot system, a write lands at once with no snapshot isolation and no
 * tracking of who read what, so any changed value makes every live host render again.
 */
interface State<out T> {
    val value: T
}

interface MutableState<T> : State<T> {
    override var value: T
    operator fun component1(): T = value
    operator fun component2(): (T) -> Unit = { value = it }
}

interface IntState : State<Int> {
    val intValue: Int
    override val value: Int get() = intValue
}

interface MutableIntState : IntState, MutableState<Int> {
    override var intValue: Int
    override var value: Int
        get() = intValue
        set(v) { intValue = v }
}

interface FloatState : State<Float> {
    val floatValue: Float
    override val value: Float get() = floatValue
}

interface MutableFloatState : FloatState, MutableState<Float> {
    override var floatValue: Float
    override var value: Float
        get() = floatValue
        set(v) { floatValue = v }
}

fun interface SnapshotMutationPolicy<T> {
    fun equivalent(a: T, b: T): Boolean
}

fun <T> structuralEqualityPolicy(): SnapshotMutationPolicy<T> = SnapshotMutationPolicy { a, b -> a == b }
fun <T> referentialEqualityPolicy(): SnapshotMutationPolicy<T> = SnapshotMutationPolicy { a, b -> a === b }
fun <T> neverEqualPolicy(): SnapshotMutationPolicy<T> = SnapshotMutationPolicy { _, _ -> false }

private class IntStateImpl(initial: Int) : MutableIntState {
    private val state = SnapshotMutableStateImpl(initial, structuralEqualityPolicy())
    override var intValue: Int
        get() = state.value as Int
        set(v) { state.value = v }
}

private class FloatStateImpl(initial: Float) : MutableFloatState {
    private val state = SnapshotMutableStateImpl(initial, structuralEqualityPolicy())
    override var floatValue: Float
        get() = state.value as Float
        set(v) { state.value = v }
}

@Suppress("UNCHECKED_CAST")
fun <T> mutableStateOf(value: T, policy: SnapshotMutationPolicy<T> = structuralEqualityPolicy()): MutableState<T> =
    SnapshotMutableStateImpl(value, policy as SnapshotMutationPolicy<Any?>) as MutableState<T>

fun mutableIntStateOf(value: Int): MutableIntState = IntStateImpl(value)
fun mutableFloatStateOf(value: Float): MutableFloatState = FloatStateImpl(value)

/** Computes on every read, so it always reflects the states it reads. */
fun <T> derivedStateOf(calculation: () -> T): State<T> = object : State<T> {
    override val value: T get() = calculation()
}

/**
 * The policy is ignored; Compose uses it to decide whether a recomputed value counts as a change
 * for readers.
 */
fun <T> derivedStateOf(policy: SnapshotMutationPolicy<T>, calculation: () -> T): State<T> = derivedStateOf(calculation)

operator fun <T> State<T>.getValue(thisObj: Any?, property: KProperty<*>): T = value
operator fun <T> MutableState<T>.setValue(thisObj: Any?, property: KProperty<*>, value: T) {
    this.value = value
}
operator fun IntState.getValue(thisObj: Any?, property: KProperty<*>): Int = intValue
operator fun MutableIntState.setValue(thisObj: Any?, property: KProperty<*>, value: Int) {
    intValue = value
}
operator fun FloatState.getValue(thisObj: Any?, property: KProperty<*>): Float = floatValue
operator fun MutableFloatState.setValue(thisObj: Any?, property: KProperty<*>, value: Float) {
    floatValue = value
}

fun <T> mutableStateListOf(vararg elements: T): androidx.compose.runtime.snapshots.SnapshotStateList<T> =
    androidx.compose.runtime.snapshots.SnapshotStateList<T>().also { it.addAll(elements) }

fun <K, V> mutableStateMapOf(): androidx.compose.runtime.snapshots.SnapshotStateMap<K, V> =
    androidx.compose.runtime.snapshots.SnapshotStateMap()

/** Something that renders again when state changes: the hosts. */
fun interface Invalidatable {
    fun invalidate()
}

/** Tells every live host that state changed, so each renders again. */
object Recomposer {
    private val hosts = ArrayList<WeakReference<Invalidatable>>()

    fun register(host: Invalidatable) {
        synchronized(hosts) { hosts.add(WeakReference(host)) }
    }

    fun unregister(host: Invalidatable) {
        synchronized(hosts) { hosts.removeAll { it.get() == null || it.get() === host } }
    }

    fun invalidate() {
        val live = synchronized(hosts) {
            hosts.removeAll { it.get() == null }
            hosts.mapNotNull { it.get() }
        }
        live.forEach { it.invalidate() }
    }
}
