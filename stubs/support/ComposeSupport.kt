// Stand-in for an R8 grab-bag of Compose statics (support.ComposeSupport): the composite key hash, the invalid-applier
// error, the remembered composable lambda, the resources of the current context and
// rememberVectorPainter.
package support

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext

object ComposeSupport {
    @JvmStatic fun compositeKeyHash(composer: Composer): Int = k9.ComposeStatics.currentCompositeKeyHash(composer)
    @JvmStatic fun invalidApplier(): Nothing = k9.ComposeStatics.invalidApplier()
    @JvmStatic fun composableLambda(composer: Composer?, key: Int, block: Any?): v0.ComposableLambdaImpl = k9.ComposeStatics.composableLambda(composer!!, key, block)
    @JvmStatic fun resources(composer: Composer): android.content.res.Resources = composer.consume(LocalContext).resources

    /** rememberVectorPainter: a painter of [image]. */
    @JvmStatic fun rememberVectorPainter(image: androidx.compose.ui.graphics.vector.ImageVector, composer: Composer): Painter =
        Painter(image)
}
