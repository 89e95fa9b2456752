// Stand-in for compose-destinations' DestinationsNavigator (minified name dg.b_2): navigates the controller to a
// direction or route, pops and navigates up.
package dg

class b_2(val navController: q4.t_2) {
    fun navigate(direction: gg.d_2, onlyIfResumed: Boolean = false) = navController.navigate(direction.route)
    fun navigate(route: String) = navController.navigate(route)
    fun navigate(destination: gg.a<*>) = navController.navigate(destination.route())
    fun popBackStack(): Boolean = navController.popBackStack()
    fun navigateUp(): Boolean = navController.navigateUp()
}
