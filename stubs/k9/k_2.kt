// Stand-in for an R8 grab-bag of Compose statics (minified name k9.k_2): composable lambdas, the composite key hash,
// the invalid-applier error, and the sp text-unit constructors.
package k9

import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.packTextUnit

object k_2 {
    /** composableLambda: the lambda object is remembered by the composer. */
    @JvmStatic
    fun d1(composer: Composer, key: Int, block: Any?): v0.n_2 {
        val v = composer.rememberedValue()
        val lambda = if (v is v0.n_2) v.also { it.update(block) } else v0.n_2(key, true, block).also { composer.updateRememberedValue(it) }
        return lambda
    }

    /** composableLambdaInstance: a new lambda object. */
    @JvmStatic
    fun e1(tracked: Boolean, key: Int, block: Any?): v0.n_2 = v0.n_2(key, tracked, block)

    @JvmStatic
    fun I1(composer: Composer): Int = composer.currentCompositeKeyHash

    @JvmStatic
    fun a2(): Nothing = throw IllegalStateException("Invalid applier")

    @JvmStatic
    fun V1(value: Int): Long = packTextUnit(value.toFloat(), 1)

    @JvmStatic
    fun U1(value: Double): Long = packTextUnit(value.toFloat(), 1)
}
