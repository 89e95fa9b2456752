// Stand-in names for androidx.navigation's public classes, which are the minified q4 classes here.
package androidx.navigation

typealias NavController = q4.t_2
typealias NavHostController = q4.l0_2
typealias NavBackStackEntry = q4.l_2
