/*
 * Maps a back stack entry to its id string. The companion holds a shared instance created with
 * arity 1.
 */
package androidx.navigation.compose

import kotlin.jvm.internal.Lambda

class s_2(i: Int) : Lambda<String>(i), Function1<q4.NavBackStackEntry, String> {
    override fun invoke(backStackEntry: q4.NavBackStackEntry): String {
        return backStackEntry.id
    }

    companion object {
        @JvmField
        val a = s_2(1)
    }
}
