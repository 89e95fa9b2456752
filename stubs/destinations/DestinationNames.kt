// Stand-in name for compose-destinations' DestinationSpec (destinations.Destination) in the
// animation files (see gg.DestinationSpec).
package destinations

typealias Destination = gg.DestinationSpec<*>
