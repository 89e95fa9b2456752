// Stand-in for Compose UI's FontFamily (minified name f2.c_2); f2.f_2.a is the default family.
package f2

open class c_2(@JvmField val name: String) {
    override fun toString(): String = "FontFamily($name)"
}

object f_2 {
    @JvmField val a = c_2("Default")
}
