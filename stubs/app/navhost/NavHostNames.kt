// Stand-in names for androidx.navigation's NavHostController and NavBackStackEntry (app.navhost).
package app.navhost

typealias NavigationController = q4.l0_2
typealias BackStackEntry = q4.l_2
