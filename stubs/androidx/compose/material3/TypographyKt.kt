// Stand-in for Material3's TypographyKt: its LocalTypography.
package androidx.compose.material3

object TypographyKt {
    @JvmField val LocalTypography = androidx.compose.material3.LocalTypography
}
