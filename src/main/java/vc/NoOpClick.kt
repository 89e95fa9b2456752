package vc

object NoOpClick {
    /** The click of the option already chosen: nothing to do. */
    @JvmField val action: () -> Unit = {}
}
