// Stand-in for an R8 grab-bag of Compose statics under the name the app/ui files use (helpers.ComposeHelpers):
// updateChangedFlags, AnimatedVisibility(visible) and loading an image vector from its XML.
package helpers

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector

object ComposeHelpers {
    @JvmStatic fun updateChangedFlags(flags: Int): Int = flags

    @JvmStatic
    fun animatedVisibility(
        visible: Boolean, modifier: Any?, enter: animation.transition.TransitionState?, exit: animation.transition.TransitionExit?, label: String?,
        content: Any, composer: Composer, changed: Int, defaults: Int
    ) = composables.Composables.animatedVisibility(visible, modifier as androidx.compose.ui.Modifier?, enter, exit, label, content, composer, changed, defaults)

    /** The image vector of a vector drawable's XML (known by its name here; nothing is drawn). */
    @JvmStatic
    fun loadImageVector(theme: android.content.res.Resources.Theme?, resources: android.content.res.Resources, parser: android.content.res.XmlResourceParser,
                        changingConfigurations: Int): vectors.VectorEntry =
        vectors.VectorEntry(ImageVector(parser.getAttributeValue("http://schemas.android.com/apk/res/android", "name") ?: parser.name))
}
