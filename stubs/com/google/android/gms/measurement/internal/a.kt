// Stand-in for R8 helpers parked in a Play services class (com.google.android.gms.measurement.internal.a): B is a
// null-cast guard (fails with ClassCastException for any non-null value); w starts a vector path.
package com.google.android.gms.measurement.internal

object a {
    /** A vector path of [capacity] commands, started at (x, y). */
    @JvmStatic
    fun w(capacity: Int, x: Float, y: Float): o0.PathBuilder = o0.PathBuilder(capacity).moveTo(x, y)

    @JvmStatic
    fun B(value: Any?) {
        if (value != null) throw ClassCastException()
    }
}
