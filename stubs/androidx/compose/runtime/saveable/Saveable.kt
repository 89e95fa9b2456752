// Stand-in for Compose runtime's saveable state: a Saver's save runs when the value leaves the composition and its
// restore when the same place is composed again (as when a screen is left and come back to).
package androidx.compose.runtime.saveable

import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember

/** SaverScope: what a saver may save. */
typealias SaverScope = w0.SaverScope

class Saver<T, S : Any>(val save: Function2<Any?, Any?, Any?>, val restore: Function1<Any?, Any?>)

@Suppress("UNCHECKED_CAST")
fun <T, S : Any> Saver(save: SaverScope.(value: T) -> S?, restore: (value: S) -> T?): Saver<T, S> =
    Saver({ scope, value -> (scope as SaverScope).save(value as T) }, { restore(it as S) })

/** The values saved by place (the composite key of where they were remembered). */
object SaveableStateRegistry : SaverScope {
    val saved = HashMap<Any, Any?>()
}

private class SaveableHolder<T>(val key: Any, val saver: Saver<T, *>, var value: T) : RememberObserver {
    override fun onRemembered() {}
    override fun onForgotten() {
        SaveableStateRegistry.saved[key] = saver.save(SaveableStateRegistry, value)
    }
}

@Suppress("UNCHECKED_CAST")
fun <T : Any> rememberSaveable(vararg inputs: Any?, saver: Saver<T, out Any>, key: String? = null, init: () -> T): T {
    val place: Any = key ?: currentComposer.currentCompositeKeyHash
    return remember(*inputs) {
        val restored = SaveableStateRegistry.saved.remove(place)?.let { saver.restore(it) as T? }
        SaveableHolder(place, saver as Saver<T, *>, restored ?: init())
    }.value
}

fun <T> rememberSaveable(vararg inputs: Any?, init: () -> T): T = remember(*inputs, calculation = init)
