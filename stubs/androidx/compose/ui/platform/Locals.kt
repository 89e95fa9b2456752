// Stand-in for Compose UI's composition locals under their minified names: j1_2.e LocalDensity (the host context's
// display density by default), j1_2.h LocalFontFamilyResolver, j1_2.k LocalLayoutDirection, v1_2.a LocalInspectionMode;
// Density converts dp to px at the host's density.
package androidx.compose.ui.platform

import androidx.compose.runtime.staticCompositionLocalOf

/** Density: [N] converts a Float dp to px. */
class DensityValues(override val density: Float, override val fontScale: Float = 1f) : androidx.compose.ui.unit.Density {
    fun N(dp: Float): Float = dp * density
}

val LocalDensity = staticCompositionLocalOf<DensityValues> { DensityValues(LocalContext.current.resources.displayMetrics.density) }
val LocalLayoutDirection = staticCompositionLocalOf { androidx.compose.ui.unit.LayoutDirection.Ltr }
val LocalFontFamilyResolver = staticCompositionLocalOf<Any?> { f2.FontFamilyResolverImpl() }

object j1_2 {
    @JvmField val e = LocalDensity
    @JvmField val h = LocalFontFamilyResolver
    @JvmField val k = LocalLayoutDirection
    @JvmField val p = staticCompositionLocalOf<Any?> { null }
}

object v1_2 {
    @JvmField val a = staticCompositionLocalOf { false }
}
