// Stand-in name (k9.Compose) for the R8 grab-bag k9.k_2: the composite key hash and the invalid-applier error.
package k9

import androidx.compose.runtime.Composer

object Compose {
    @JvmStatic
    fun currentKeyHash(composer: Composer): Int = k_2.I1(composer)

    @JvmStatic
    fun invalidApplier(): Nothing = k_2.a2()
}
