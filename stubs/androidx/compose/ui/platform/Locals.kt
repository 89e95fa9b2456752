// Stand-in for Compose UI's composition locals under their minified names: j1_2.e LocalDensity, j1_2.k
// LocalLayoutDirection, j1_2.p LocalViewConfiguration, v1_2.a
// LocalInspectionMode; Density converts dp to px at the host's density.
package androidx.compose.ui.platform

import androidx.compose.runtime.staticCompositionLocalOf

/** Density: [N] converts a Float dp to px. */
class DensityValues(val density: Float) {
    fun N(dp: Float): Float = dp * density
}

object j1_2 {
    @JvmField val e = staticCompositionLocalOf { DensityValues(1f) }
    @JvmField val k = staticCompositionLocalOf { androidx.compose.ui.unit.LayoutDirection.Ltr }
    @JvmField val p = staticCompositionLocalOf<Any?> { null }
}

object v1_2 {
    @JvmField val a = staticCompositionLocalOf { false }
}
