// Stand-in for Compose UI's LayoutKt (minified name androidx.compose.ui.layout.a): materializerOf(modifier) gives the
// content lambda that puts the modifier on the node being emitted.
package androidx.compose.ui.layout

import androidx.compose.runtime.Composer

object a {
    /** materializerOf in the older compiled form. */
    @JvmStatic
    fun m(modifier: Any?): v0.n_2 = n(modifier)

    @JvmStatic
    fun n(modifier: Any?): v0.n_2 = v0.n_2(0, false, { _: Any?, composer: Any?, _: Any? ->
        (composer as Composer).currentNode.modifier = modifier
    })
}
