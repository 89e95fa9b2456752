// Stand-in for Material3's TypographyKt: [a] is LocalTypography.
package androidx.compose.material3

object TypographyKt {
    @JvmField val a = LocalTypography
}
