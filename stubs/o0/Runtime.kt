// Stand-in for Compose runtime internals under their minified names (package o0), as the merged lambdas use them:
// the composition (n0_2, h0_2: recordWriteOf is y), a recompose scope (h2_2: a() invalidates), an int state (p1_2,
// f3_2: f() reads, h() writes) and LaunchedEffect with a key array (z0_2.e).
package o0

import androidx.compose.runtime.Recomposer

interface n0_2

open class h0_2 : n0_2 {
    val writes = ArrayList<Any>()
    fun y(value: Any) {
        writes.add(value)
        Recomposer.invalidate()
    }
}

fun interface h2_2 {
    fun a()
}

interface p1_2

interface f3_2 : p1_2 {
    fun f(): Int
    fun h(value: Int)
}

object z0_2 {
    /** LaunchedEffect(*keys) { block }. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun e(keys: Array<Any?>, block: Any, composer: Any?) =
        androidx.compose.runtime.LaunchedEffect(*keys, block = block as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
}
