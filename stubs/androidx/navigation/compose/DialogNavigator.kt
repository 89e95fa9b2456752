// Stand-in for navigation-compose's DialogNavigator: the navigator of dialog destinations.
package androidx.navigation.compose

class DialogNavigator : q4.Navigator("dialog")
