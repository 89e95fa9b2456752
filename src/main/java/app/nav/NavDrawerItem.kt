/*
 * Lets app.nav code refer to navigation.NavDrawerItem by that name.
 */
package app.nav

typealias NavDrawerItem = navigation.NavDrawerItem
