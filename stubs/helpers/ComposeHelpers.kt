// Stand-in name (helpers.ComposeHelpers) for Compose runtime statics: updateChangedFlags.
package helpers

object ComposeHelpers {
    @JvmStatic
    fun updateChangedFlags(flags: Int): Int = d0.g1_2.Z(flags)
}
