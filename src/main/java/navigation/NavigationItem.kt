package navigation

/** A destination row of the drawer. */
typealias NavigationItem = NavDrawerItem
