// Stand-in for Compose runtime's Composer.Empty marker, whose class R8 placed in material3 (minified name ka_2).
package androidx.compose.material3

object ka_2 {
    override fun toString(): String = "Empty"
}
