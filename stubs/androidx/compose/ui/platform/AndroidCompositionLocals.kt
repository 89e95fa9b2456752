// Stand-in for Compose UI's Android composition locals: LocalContext, LocalImageVectorCache
// and LocalView.
package androidx.compose.ui.platform

import androidx.compose.runtime.staticCompositionLocalOf

val LocalImageVectorCache = staticCompositionLocalOf { vectors.VectorCache() }

object AndroidCompositionLocals {
    @JvmField val LocalContext = androidx.compose.ui.platform.LocalContext
    @JvmField val LocalImageVectorCache = androidx.compose.ui.platform.LocalImageVectorCache
    @JvmField val LocalView = androidx.compose.ui.platform.LocalView
}
