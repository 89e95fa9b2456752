// Stand-in name (runtimeutil.ComposeRuntimeKt) for Compose runtime's updateChangedFlags.
package runtimeutil

object ComposeRuntimeKt {
    @JvmStatic
    fun updateChangedFlags(flags: Int): Int = d0.MergedStatics.updateChangedFlags(flags)
}
