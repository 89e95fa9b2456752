// Stand-in for Compose UI's AbstractComposeView (minified name a) and PoolingContainerListener (b3_2: a = onRelease).
package androidx.compose.ui.platform

import android.content.Context
import android.widget.FrameLayout

abstract class a(context: Context) : FrameLayout(context)

fun interface b3_2 {
    fun a()
}
