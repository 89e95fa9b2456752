// Stand-in for Compose runtime internals (package o0), as the merged lambdas use them:
// the composition (Composition, CompositionImpl with recordWriteOf), a recompose scope (RecomposeScope with invalidate), an int state (IntState,
// MutableIntState: f() reads, h() writes) and LaunchedEffect with a key array (EffectsKt.LaunchedEffect).
package o0

import androidx.compose.runtime.Recomposer

interface Composition

open class CompositionImpl : Composition {
    val writes = ArrayList<Any>()
    fun recordWriteOf(value: Any) {
        writes.add(value)
        Recomposer.invalidate()
    }
}

fun interface RecomposeScope {
    fun invalidate()
}

interface IntState

interface MutableIntState : IntState {
    fun f(): Int
    fun h(value: Int)
}

object EffectsKt {
    /** LaunchedEffect(*keys) { block }. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun LaunchedEffect(keys: Array<Any?>, block: Any, composer: Any?) =
        androidx.compose.runtime.LaunchedEffect(*keys, block = block as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
}
