// Stand-in for ML Kit common's minified logger factory (zznb): a named logger for the close guard.
package com.google.android.gms.internal.mlkit_common

class zznb(val name: String) {
    companion object {
        @JvmStatic
        fun zzb(name: String) = zznb(name)
    }
}
