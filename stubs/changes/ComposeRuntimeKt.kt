// Stand-in name (changes.ComposeRuntimeKt) for Compose runtime's updateChangedFlags.
package changes

object ComposeRuntimeKt {
    @JvmStatic fun updateChangedFlags(flags: Int): Int = d0.MergedStatics.updateChangedFlags(flags)
}
