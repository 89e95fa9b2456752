// Stand-in for compose-destinations' DestinationsNavigator (minified name dg.b_2): navigates the controller to a
// direction or route, pops and navigates up; also DestinationsNavController (ga.d_2), whose a is the controller.
package dg

class b_2(val navController: q4.NavController) : va.k_2 {
    /** The controller, as DestinationsNavController names it. */
    val a: q4.NavController get() = navController

    override fun a(direction: gg.d_2) = navigate(direction)

    fun navigate(direction: gg.d_2, onlyIfResumed: Boolean = false) = navController.navigate(direction.route)
    fun navigate(route: String) = navController.navigate(route)
    fun navigate(destination: gg.a<*>) = navController.navigate(destination.route())
    fun popBackStack(): Boolean = navController.popBackStack()
    fun navigateUp(): Boolean = navController.navigateUp()
}
