// Stand-in name (k9.Compose) for the R8 grab-bag k9.ComposeStatics: the composite key hash and the invalid-applier error.
package k9

import androidx.compose.runtime.Composer

object Compose {
    @JvmStatic
    fun currentKeyHash(composer: Composer): Int = ComposeStatics.currentCompositeKeyHash(composer)

    @JvmStatic
    fun invalidApplier(): Nothing = ComposeStatics.invalidApplier()
}
