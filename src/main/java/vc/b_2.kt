package vc

object b_2 {
    /** The click of the option already chosen: nothing to do. */
    @JvmField val c: () -> Unit = {}
}
