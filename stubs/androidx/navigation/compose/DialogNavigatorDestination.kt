// Stand-in for Navigation Compose's DialogNavigator.Destination: a dialog destination and its content.
package androidx.navigation.compose

class DialogNavigatorDestination(@JvmField val r: Function3<Any?, Any?, Any?, Unit>) : q4.NavDestination("dialog")
