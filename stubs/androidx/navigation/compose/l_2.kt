// Stand-in for Navigation Compose's DialogNavigator.Destination (minified l_2): a dialog destination and its content.
package androidx.navigation.compose

class l_2(@JvmField val r: Function3<Any?, Any?, Any?, Unit>) : q4.NavDestination("dialog")
