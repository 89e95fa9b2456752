// Stand-in for an R8 null-cast guard (a2.f0_2.u): fails with ClassCastException for any non-null value.
package a2

object f0_2 {
    @JvmStatic
    fun u(value: Any?) {
        if (value != null) throw ClassCastException()
    }
}
