// Stand-in for the navigator the destinations receive as a dependency (navigation.ScreenNavigator), over the nav
// controller; the navigation area owns it.
package navigation

class ScreenNavigator(val navController: Any?)
