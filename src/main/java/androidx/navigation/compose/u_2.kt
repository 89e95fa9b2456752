package androidx.navigation.compose

import kotlinx.coroutines.CoroutineScope
import o0.State

class u_2(
    @JvmField val a: s.Transition,
    @JvmField val b: MutableMap<Any?, Any?>,
    @JvmField val c: State,
    @JvmField val d: ComposeNavigator,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        val transition = a
        val currentState = transition.b()
        val targetState = transition.c
        // Once the transition has settled, finish the visible entries and
        // drop every saved id except the one of the target entry.
        if (currentState == targetState.value) {
            for (entry in c.value as List<q4.NavBackStackEntry>) {
                d.navigatorState().b(entry)
            }
            // Keys are collected first and removed afterwards, because removing from b while
            // iterating it can throw ConcurrentModificationException.
            val removeIds = LinkedHashMap<Any?, Any?>()
            for ((key, value) in b) {
                // Only the key equal to the target entry's g survives, and nothing is removed
                // while the states still differ.
                if (key != (targetState.value as q4.NavBackStackEntry).id) {
                    removeIds[key] = value
                }
            }
            for (id in removeIds.keys) {
                b.remove(id)
            }
        }
    }
}
