// Stand-in for an R8 grab-bag (app.helpers.IntrinsicConstraints): Constraints building and constraining, and the
// composable-lambda factories.
package app.helpers

import androidx.compose.runtime.Composer

object IntrinsicConstraints {
    /**
     * Unbounded is 0xFFFF here, whereas Compose's Constraints.Infinity is Int.MAX_VALUE.
     */
    private const val INF = 0xFFFF

    /**
     * Each value is masked to its low 16 bits, so 70000 becomes 4464; Compose's Constraints
     * instead varies its bit split by size and rejects values too large.
     */
    fun pack(minW: Int, maxW: Int, minH: Int, maxH: Int): Long =
        (minW.toLong() and 0xFFFF) or ((maxW.toLong() and 0xFFFF) shl 16) or
            ((minH.toLong() and 0xFFFF) shl 32) or ((maxH.toLong() and 0xFFFF) shl 48)

    fun minWidth(c: Long) = (c and 0xFFFF).toInt()
    fun maxWidth(c: Long) = ((c shr 16) and 0xFFFF).toInt()
    fun minHeight(c: Long) = ((c shr 32) and 0xFFFF).toInt()
    fun maxHeight(c: Long) = ((c shr 48) and 0xFFFF).toInt()

    /** Constraints(maxWidth = w, maxHeight = h) with the parameters set in [defaults] left unbounded. */
    @JvmStatic
    fun constraintsOf(maxWidth: Int, maxHeight: Int, defaults: Int): Long =
        pack(0, if (maxWidth == 0 && defaults and 2 != 0) INF else maxWidth.coerceAtMost(INF),
            0, if (maxHeight == 0 && defaults and 8 != 0) INF else maxHeight.coerceAtMost(INF))

    /** Constraints.constrain: [other] clamped into [constraints]. */
    @JvmStatic
    fun constrain(constraints: Long, other: Long): Long = pack(
        minWidth(other).coerceIn(minWidth(constraints), maxWidth(constraints)),
        maxWidth(other).coerceIn(minWidth(constraints), maxWidth(constraints)),
        minHeight(other).coerceIn(minHeight(constraints), maxHeight(constraints)),
        maxHeight(other).coerceIn(minHeight(constraints), maxHeight(constraints))
    )

    @JvmStatic
    fun composableLambdaInstance(tracked: Boolean, key: Int, block: Any?): v0.ComposableLambdaImpl = k9.ComposeStatics.composableLambdaInstance(tracked, key, block)

    @JvmStatic
    fun composableLambda(composer: Composer, key: Int, block: Any?): v0.ComposableLambdaImpl = k9.ComposeStatics.composableLambda(composer, key, block)

    /** compose-destinations' CallComposable: shows [destination]'s content for [entry]. */
    @JvmStatic
    fun destinationContent(
        scope: Any?, destination: gg.DestinationSpec<*>, navController: q4.NavHostController, entry: q4.NavBackStackEntry,
        dependenciesContainerBuilder: Function3<*, *, *, *>, composer: Composer, changed: Int
    ) = fg.DestinationScopeImpl.callComposable(destination, entry, navController, dependenciesContainerBuilder, composer)
}
