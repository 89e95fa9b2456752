// Stand-in for an R8 grab-bag of Compose runtime statics (composeutil.Compose): the composite key hash, the
// invalid-applier error, composableLambdaInstance and the
// check and close icons.
package composeutil

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector

object Compose {
    /** The cache of the built Icons.Rounded.Close. */
    @JvmStatic var closeIcon: ImageVector? = null

    /** Icons.Rounded.Check. */
    @JvmStatic fun correctIcon(): ImageVector = ImageVector("Check")

    @JvmStatic fun currentKeyHash(composer: Composer): Int = k9.ComposeStatics.currentCompositeKeyHash(composer)
    @JvmStatic fun invalidApplier(): Nothing = k9.ComposeStatics.invalidApplier()
    @JvmStatic fun composableLambda(tracked: Boolean, key: Int, block: Any?): v0.ComposableLambdaImpl = k9.ComposeStatics.composableLambdaInstance(tracked, key, block)
}
