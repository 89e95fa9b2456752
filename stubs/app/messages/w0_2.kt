// Stand-in for an R8 grab-bag (app.messages.w0_2): z0 navigates a controller to a destination without arguments.
package app.messages

object w0_2 {
    @JvmStatic
    fun z0(navController: q4.t_2, destination: gg.a<*>) = navController.navigate(destination.route())
}
