// Stand-in for an R8 group of static composable lambdas (m2.ComposableSingletons): a_2, a floating button's empty text.
package m2

object ComposableSingletons {
    @JvmField val a_2: Function2<Any?, Any?, Unit> = { _, _ -> }
}
