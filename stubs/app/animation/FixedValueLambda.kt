// Stand-in for an R8-merged lambda (app.animation.FixedValueLambda) that returns the value it holds, whatever it is
// given: the `{ key }` and `{ contentType }` lambdas of a lazy item.
package app.animation

class FixedValueLambda(private val value: Any?, private val kind: Int) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = value
}
