/*
 * One-argument lambda whose body depends on `kind`. Kind 0 tests the argument for equality with
 * `target`, and every other kind casts the argument, which throws on a mismatched type, then
 * returns `target` unchanged.
 */
package animation.transition

import kotlin.jvm.internal.Lambda

class ValueMatchLambda(
    val target: Any?,
    // Selects which lambda body runs
    val kind: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> return p1 == target

            1 -> {
                (p1 as Number).toInt()
                return target
            }

            2 -> {
                (p1 as Number).toInt()
                return target
            }

            else -> {
                p1 as z6.b_2
                return target
            }
        }
    }
}
