// Stand-in for compose-destinations' navigate extensions in an R8 grab-bag (minified name b9.w0_2): z0 navigates a
// controller to a direction, y0 a DestinationsNavigator with default options.
package b9

object w0_2 {
    @JvmStatic fun z0(navController: q4.NavController, direction: Any) = app.messages.NavArgUtils.navigateTo(navController, direction)

    @JvmStatic fun y0(navigator: dg.b_2, direction: gg.d_2, navOptions: Any?, defaults: Int) = navigator.navigate(direction)
}
