package ga

/** The drawer item of the screen shown now. */
typealias f_2 = navigation.NavDrawerItem
