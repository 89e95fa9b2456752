// Stand-in for Compose UI's FontFamily (f2.FontFamily); f2.FontFamilyCompanion.Default is the default family.
package f2

open class FontFamily(@JvmField val name: String) {
    override fun toString(): String = "FontFamily($name)"
}

object FontFamilyCompanion {
    @JvmField val Default = FontFamily("Default")
}
