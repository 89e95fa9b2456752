// Stand-in names for androidx.navigation's NavHostController and NavBackStackEntry in the animation files (see q4).
package navigation

typealias NavController = q4.l0_2
typealias BackStackEntry = q4.l_2
