// Stand-in for compose-destinations' DestinationsNavigator (dg.DestinationsNavigatorImpl): navigates the controller to a
// direction or route, pops and navigates up; also DestinationsNavController (ga.DestinationsNavController), whose a is the controller.
package dg

class DestinationsNavigatorImpl(val navController: q4.NavController) : va.DestinationsNavigator {
    /** The controller, as DestinationsNavController names it. */
    val a: q4.NavController get() = navController

    override fun a(direction: gg.Direction) = navigate(direction)

    fun navigate(direction: gg.Direction, onlyIfResumed: Boolean = false) = navController.navigate(direction.route)
    fun navigate(route: String) = navController.navigate(route)
    fun navigate(destination: gg.DestinationSpec<*>) = navController.navigate(destination.route())
    fun popBackStack(): Boolean = navController.popBackStack()
    fun navigateUp(): Boolean = navController.navigateUp()
}
