// Stand-in names for compose-destinations' DestinationSpec (destinations.Destination) and Route (NavSettings) in the
// animation files (see gg.a and spec.LayoutDirection).
package destinations

typealias Destination = gg.a<*>
typealias NavSettings = spec.LayoutDirection
