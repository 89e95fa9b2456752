// Stand-in for Compose UI's Android composition locals (minified name r0_2): LocalContext (b), LocalImageVectorCache
// (c) and LocalView (f).
package androidx.compose.ui.platform

import androidx.compose.runtime.staticCompositionLocalOf

val LocalImageVectorCache = staticCompositionLocalOf { vectors.VectorCache() }

object r0_2 {
    @JvmField val b = LocalContext
    @JvmField val c = LocalImageVectorCache
    @JvmField val f = LocalView
}
