// Stand-in for an R8 grab-bag of Compose runtime statics (compose.Compose): composableLambdaInstance as createState,
// the composite key hash, the invalid-applier error and IntOffset(x, y) packing.
package compose

object Compose {
    @JvmStatic fun currentKeyHash(composer: androidx.compose.runtime.Composer): Int = k9.ComposeStatics.currentCompositeKeyHash(composer)
    @JvmStatic fun invalidApplier(): Nothing = k9.ComposeStatics.invalidApplier()

    @JvmStatic
    fun createState(tracked: Boolean, key: Int, block: Any?): runtime.StateFlow = runtime.StateFlow(key, tracked, block)

    @JvmStatic fun packInts(x: Int, y: Int): Long = util.IntPacking.pack(x, y)
}
