// Stand-in for compose-destinations' navigate extensions in an R8 grab-bag (b9.NavigationExtensions): navigate takes a
// controller to a direction, or a DestinationsNavigator with default options.
package b9

object NavigationExtensions {
    @JvmStatic fun navigate(navController: q4.NavController, direction: Any) = app.messages.NavArgUtils.navigateTo(navController, direction)

    @JvmStatic fun navigate(navigator: dg.DestinationsNavigatorImpl, direction: gg.Direction, navOptions: Any?, defaults: Int) = navigator.navigate(direction)
}
