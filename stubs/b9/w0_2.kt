// Stand-in for compose-destinations' navigate extension in an R8 grab-bag (minified name b9.w0_2.z0): navigates a
// controller to a direction.
package b9

object w0_2 {
    @JvmStatic fun z0(navController: q4.t_2, direction: Any) = app.messages.NavArgUtils.navigateTo(navController, direction)
}
