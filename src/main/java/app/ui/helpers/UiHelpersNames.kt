package app.ui.helpers

/**
 * The helpers of UiHelpers.kt under the names and qualifier their callers use.
 */
object UiHelpers {
    @JvmStatic
    fun routeOf(route: String): gg.d_2 = directionOf(route)
}
