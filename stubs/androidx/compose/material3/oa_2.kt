// Stand-in for Material3's TypographyKt (minified name oa_2): [a] is LocalTypography.
package androidx.compose.material3

object oa_2 {
    @JvmField val a = LocalTypography
}
