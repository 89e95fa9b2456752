// Stand-in name for material3's WindowSizeClass (minified name n0.b_2), the dependency the nav host hands to destinations.
package n0

typealias b_2 = androidx.compose.material3.windowsizeclass.WindowSizeClass
