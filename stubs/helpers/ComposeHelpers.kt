// Stand-in name (helpers.ComposeHelpers) for Compose runtime statics: updateChangedFlags; and Compose animation's
// AnimatedVisibility in its compiled form (the content is in the tree while visible); loading a vector resource.
package helpers

object ComposeHelpers {
    @JvmStatic
    fun updateChangedFlags(flags: Int): Int = d0.g1_2.Z(flags)

    @JvmStatic
    fun animatedVisibility(
        visible: Boolean, modifier: Any?, enter: Any?, exit: Any?, label: String?, content: Function3<Any?, Any?, Any?, Unit>,
        composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int
    ) {
        if (visible) content(androidx.compose.animation.SettledContentScope, composer, 0)
    }

    /** loadVectorResourceInner: the vector drawable at [parser] as an ImageVector known by its resource name. */
    @JvmStatic
    fun loadImageVector(theme: android.content.res.Resources.Theme, resources: android.content.res.Resources,
                        parser: android.content.res.XmlResourceParser, changingConfigurations: Int): vectors.VectorEntry =
        vectors.VectorEntry(androidx.compose.ui.graphics.vector.ImageVector(parser.name))
}
