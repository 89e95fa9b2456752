// Stand-in name (app.flags.ChangedFlags) for Compose runtime's updateChangedFlags.
package app.flags

object ChangedFlags {
    @JvmStatic
    fun update(flags: Int): Int = d0.MergedStatics.updateChangedFlags(flags)
}
