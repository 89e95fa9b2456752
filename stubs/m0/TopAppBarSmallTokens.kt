// Stand-in for Material3's TopAppBarSmallTokens (m0.TopAppBarSmallTokens): ContainerHeight is the container height in dp.
package m0

object TopAppBarSmallTokens {
    @JvmField val ContainerHeight: Float = 64f
}
