// Stand-in for Compose runtime's Composer.Empty marker, whose class R8 placed in material3.
package androidx.compose.material3

object ComposerEmpty {
    override fun toString(): String = "Empty"
}
