// Stand-in for Material3's TopAppBarSmallTokens (minified m0.q0_2): b is the container height in dp.
package m0

object q0_2 {
    @JvmField val b: Float = 64f
}
