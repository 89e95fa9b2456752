// Stand-in names for androidx.navigation's public classes, which are the minified q4 classes here.
package androidx.navigation

typealias NavController = q4.NavController
typealias NavHostController = q4.NavHostController
typealias NavBackStackEntry = q4.NavBackStackEntry
