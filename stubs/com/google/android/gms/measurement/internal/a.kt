// Stand-in for an R8 null-cast guard parked in a Play services class (com.google.android.gms.measurement.internal.a.B):
// fails with ClassCastException for any non-null value.
package com.google.android.gms.measurement.internal

object a {
    @JvmStatic
    fun B(value: Any?) {
        if (value != null) throw ClassCastException()
    }
}
