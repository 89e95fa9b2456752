// Stand-in name for material3's WindowSizeClass (n0.WindowSizeClass), the dependency the nav host hands to destinations.
package n0

typealias WindowSizeClass = androidx.compose.material3.windowsizeclass.WindowSizeClass
