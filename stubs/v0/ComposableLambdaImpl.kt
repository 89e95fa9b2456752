// Stand-in for Compose runtime's ComposableLambdaImpl (v0.ComposableLambdaImpl): a composable lambda that calls its block
// with the arguments it is given (the composer and changed flags last). Its arity is its block's, so `is FunctionN`
// and casts see the arity of the content it holds.
package v0

@Suppress("UNCHECKED_CAST")
open class ComposableLambdaImpl(@JvmField val key: Int, @JvmField val tracked: Boolean, @JvmField var block: Any?) :
    Function2<Any?, Any?, Unit>, Function3<Any?, Any?, Any?, Unit>, Function4<Any?, Any?, Any?, Any?, Unit>,
    Function5<Any?, Any?, Any?, Any?, Any?, Unit>, kotlin.jvm.internal.FunctionBase<Unit> {

    override val arity: Int get() = arityOf(block)

    fun update(block: Any?) { this.block = block }

    override fun invoke(p1: Any?, p2: Any?) { (block as Function2<Any?, Any?, Any?>)(p1, p2) }
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) { (block as Function3<Any?, Any?, Any?, Any?>)(p1, p2, p3) }
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
        (block as Function4<Any?, Any?, Any?, Any?, Any?>)(p1, p2, p3, p4)
    }
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?) {
        (block as Function5<Any?, Any?, Any?, Any?, Any?, Any?>)(p1, p2, p3, p4, p5)
    }

    /** The seven-argument form. */
    fun l(a1: Any?, a2: Any?, a3: Any?, a4: Any?, a5: Any?, a6: Any?, a7: Any?, composer: Any?, changed: Int) {
        (block as Function9<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?>)(a1, a2, a3, a4, a5, a6, a7, composer, changed)
    }

    /** The five-argument form. */
    fun call(a1: Any?, a2: Any?, a3: Any?, a4: Any?, a5: Any?, composer: Any?, changed: Int) {
        (block as Function7<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?>)(a1, a2, a3, a4, a5, composer, changed)
    }
}

/** The number of parameters of a function object [block]. */
fun arityOf(block: Any?): Int = when (block) {
    is kotlin.jvm.internal.FunctionBase<*> -> block.arity
    else -> (9 downTo 0).firstOrNull { Class.forName("kotlin.jvm.functions.Function$it").isInstance(block) } ?: -1
}
