// Stand-in for Compose UI's AbstractComposeView (minified name a; a = Content) and PoolingContainerListener (a = onRelease).
package androidx.compose.ui.platform

import android.content.Context
import android.widget.FrameLayout

abstract class a(context: Context) : FrameLayout(context) {
    /** The view's content. */
    abstract fun a(composer: Any?, changed: Int)
}

fun interface PoolingContainerListener {
    fun a()
}
