// Stand-in for an R8 grab-bag of Compose runtime statics (compose.Compose): composableLambdaInstance as createState.
package compose

object Compose {
    @JvmStatic
    fun createState(tracked: Boolean, key: Int, block: Any?): runtime.StateFlow = runtime.StateFlow(key, tracked, block)
}
