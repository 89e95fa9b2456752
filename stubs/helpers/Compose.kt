// Stand-in for an R8 grab-bag of Compose statics (helpers.Compose): mutableFloatStateOf, composableLambda,
// Transition.AnimatedContent, the lazy layout prefetcher and compose-destinations' CallComposable.
package helpers

import androidx.compose.animation.AnimatedImpl
import androidx.compose.animation.core.Transition
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object Compose {
    @JvmStatic fun floatStateOf(value: Float): MutableFloatState = mutableFloatStateOf(value)

    @JvmStatic fun composableLambda(composer: Composer, key: Int, block: Any?): v0.ComposableLambdaImpl = k9.ComposeStatics.composableLambda(composer, key, block)

    /** Transition.AnimatedContent(modifier, transitionSpec, contentAlignment, contentKey, content). */
    @JvmStatic
    fun animatedContent(
        transition: Transition<*>, modifier: Modifier?, transitionSpec: Function1<Any?, Any?>?, contentAlignment: Alignment?,
        contentKey: Function1<Any?, Any?>?, content: Any, composer: Composer, changed: Int, defaults: Int
    ) = AnimatedImpl.animatedContent(transition, modifier, transitionSpec, contentAlignment, contentKey, content, composer, changed)

    /** LazyLayoutPrefetcher: nothing is prefetched, every item is composed. */
    @JvmStatic fun prefetchItems(prefetchState: Any?, itemContentFactory: Any?, subcomposeState: Any?, composer: Composer, changed: Int) {}

    /** compose-destinations' CallComposable: the destination's content with its navigation arguments. */
    @JvmStatic
    fun destinationContent(
        scope: Any?, destination: destinations.Destination, navController: androidx.navigation.NavHostController,
        entry: androidx.navigation.NavBackStackEntry, dependencies: Function3<*, *, *, *>, composer: Composer, changed: Int
    ) = app.helpers.IntrinsicConstraints.destinationContent(scope, destination, navController, entry, dependencies, composer, changed)
}
