// Stand-in for an R8 null-cast guard (a2.NullCastGuard.checkNullCast): fails with ClassCastException for any non-null value.
package a2

object NullCastGuard {
    @JvmStatic
    fun checkNullCast(value: Any?) {
        if (value != null) throw ClassCastException()
    }
}
