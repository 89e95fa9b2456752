// Stand-in for an R8 group of static composable lambdas (minified m2.b_2): a_2, a floating button's empty text.
package m2

object b_2 {
    @JvmField val a_2: Function2<Any?, Any?, Unit> = { _, _ -> }
}
