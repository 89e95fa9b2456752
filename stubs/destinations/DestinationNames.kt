// Stand-in name for compose-destinations' DestinationSpec (destinations.Destination) in the
// animation files (see gg.a).
package destinations

typealias Destination = gg.a<*>
