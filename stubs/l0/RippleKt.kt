// Stand-in for Compose material-ripple's rememberRipple (l0.RippleKt.rememberRipple): the ripple indication, known by its
// bounded flag and radius.
package l0

object RippleKt {
    data class Ripple(val bounded: Boolean, val radius: Float)

    @JvmStatic
    fun rememberRipple(bounded: Boolean, radius: Float, composer: Any?, changed: Int, defaults: Int): Ripple =
        Ripple(defaults and 1 != 0 || bounded, radius)
}
