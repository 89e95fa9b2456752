// Stand-in for an R8 grab-bag of statics (app.messages.NavArgUtils): navigating to a direction, building a named nav
// argument, and the cache of the built email icon.
package app.messages

import androidx.compose.ui.graphics.vector.ImageVector

object NavArgUtils {
    @JvmStatic
    var emailIcon: ImageVector? = null

    /** Navigates [navController] to [direction] (a Direction or a destination without arguments). */
    @JvmStatic
    fun navigateTo(navController: q4.t_2, direction: Any) {
        when (direction) {
            is gg.d_2 -> navController.navigate(direction.route)
            is gg.a<*> -> navController.navigate(direction.route())
            else -> navController.navigate(direction.toString())
        }
    }

    /** navArgument(name) { builder }. */
    @JvmStatic
    fun navArgument(name: String, builder: (q4.h_2) -> Unit): q4.f_2 = q4.f_2(name, q4.h_2().apply(builder).build())
}
