/*
 * Returns owner.a.f() or owner.d.f() as a Float, or compares the value of a with zero or with the
 * value of d.
 */
package app.ui.lambdas

class ScrollRangeLambda(
    private val owner: t.ScrollState,
    private val kind: Int,
) : () -> Any {

    override fun invoke(): Any = when (kind) {
        0 -> owner.a.f().toFloat()
        1 -> owner.d.f().toFloat()
        2 -> owner.a.f() > 0
        else -> owner.a.f() < owner.d.f()
    }
}
