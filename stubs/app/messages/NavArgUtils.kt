// Stand-in for an R8 grab-bag of statics (app.messages.NavArgUtils): navigating to a direction, building a named nav
// argument, the cache of the built email icon, the back icon, the loading of a Lottie animation and
// a column of content (show).
package app.messages

import androidx.compose.ui.graphics.vector.ImageVector

object NavArgUtils {
    @JvmStatic
    var emailIcon: ImageVector? = null

    /** Navigates [navController] to [direction] (a Direction or a destination without arguments). */
    @JvmStatic
    fun navigateTo(navController: q4.NavController, direction: Any) {
        when (direction) {
            is gg.Direction -> navController.navigate(direction.route)
            is gg.DestinationSpec<*> -> navController.navigate(direction.route())
            else -> navController.navigate(direction.toString())
        }
    }

    /** navArgument(name) { builder }. */
    @JvmStatic
    fun navArgument(name: String, builder: (q4.NavArgumentBuilder) -> Unit): q4.NamedNavArgument = q4.NamedNavArgument(name, q4.NavArgumentBuilder().apply(builder).build())

    /** Icons.AutoMirrored.Rounded.ArrowBack. */
    @JvmStatic
    fun backIcon(): ImageVector = ImageVector("ArrowBack")

    /** Lottie's lottieComposition: the animation's JSON from the app's assets. */
    @JvmStatic
    suspend fun loadComposition(
        context: android.content.Context, spec: app.compose.coroutines.RetryConfig, imagesFolder: String?, fontsFolder: String?,
        fontExtension: String, cacheKey: String?
    ): l6.LottieComposition = l6.LottieComposition(context.assets.open(spec.assetName).bufferedReader().use { it.readText() })

    /** A full-width column of [content], with its restart lambda. */
    @JvmStatic
    fun show(content: (Any, runtime.Composer2, Int) -> Unit, composer: runtime.Composer2, changed: Int) {
        composer.startRestartGroup(-1764540587)
        app.content.ContentLambda(content, changed, 1).render(composer, changed)
        composer.endRestartGroup()?.updateScope { c, _ -> app.content.ContentLambda(content, changed, 0).render(c, 0) }
    }
}
