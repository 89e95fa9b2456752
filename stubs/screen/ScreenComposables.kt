// Stand-in for a scaffold-like composable of an unidentified library (screen.ScreenComposables.scaffold): a node with
// its top bar, content, bottom bar and trailing slots called in order.
package screen

import androidx.compose.ui.node.Emit

object ScreenComposables {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun scaffold(
        modifier: Any?, spacing: content.ContentLambda?, primary: Any?, top: Any?, bottom: Any?, secondary: Any?, trailing: Any?,
        composer: Any?, changed: Int, defaults: Int
    ) {
        Emit.node("Scaffold", modifier) {
            (top as Function2<Any?, Any?, Any?>?)?.invoke(composer, 0)
            (primary as kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?>?)?.invoke(spacing, composer, 0)
            (secondary as kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?>?)?.invoke(spacing, composer, 0)
            (bottom as Function2<Any?, Any?, Any?>?)?.invoke(composer, 0)
            (trailing as Function2<Any?, Any?, Any?>?)?.invoke(composer, 0)
        }
    }
}
