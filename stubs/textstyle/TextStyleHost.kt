// Stand-in name for androidx.navigation's NavHostController in the animation files (see navigation.TextStyleHost).
package textstyle

typealias TextStyleHost = navigation.TextStyleHost
