// Stand-in for Material3's TopAppBarSmallTokens (m0.TopAppBarSmallTokens): b is the container height in dp.
package m0

object TopAppBarSmallTokens {
    @JvmField val b: Float = 64f
}
