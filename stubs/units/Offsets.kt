// Stand-in for Compose UI's IntOffset.Zero (units.Offsets.origin), packed in a Long.
package units

object Offsets {
    @JvmField val origin: Long = 0L
}
