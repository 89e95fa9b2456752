// Stand-in for Compose UI's Android composition locals: LocalContext (b), LocalImageVectorCache
// (c) and LocalView (f).
package androidx.compose.ui.platform

import androidx.compose.runtime.staticCompositionLocalOf

val LocalImageVectorCache = staticCompositionLocalOf { vectors.VectorCache() }

object AndroidCompositionLocals {
    @JvmField val b = LocalContext
    @JvmField val c = LocalImageVectorCache
    @JvmField val f = LocalView
}
