// Stand-in for an R8 grab-bag of Compose runtime statics (lambdas.Compose): composableLambdaInstance.
package lambdas

object Compose {
    @JvmStatic
    fun lambdaInstance(tracked: Boolean, key: Int, block: Any?): v0.ComposableLambdaImpl = k9.ComposeStatics.composableLambdaInstance(tracked, key, block)
}
