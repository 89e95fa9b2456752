// Stand-in for Compose UI's composition locals: CompositionLocalsKt's LocalDensity (the host context's
// display density by default), LocalFontFamilyResolver, LocalLayoutDirection, LocalViewConfiguration, InspectionModeKt's LocalInspectionMode;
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

object CompositionLocalsKt {
    @JvmField val LocalDensity = androidx.compose.ui.platform.LocalDensity
    @JvmField val LocalFontFamilyResolver = androidx.compose.ui.platform.LocalFontFamilyResolver
    @JvmField val LocalLayoutDirection = androidx.compose.ui.platform.LocalLayoutDirection
    @JvmField val LocalViewConfiguration = staticCompositionLocalOf<Any?> { null }
}

object InspectionModeKt {
    @JvmField val LocalInspectionMode = staticCompositionLocalOf { false }
}
