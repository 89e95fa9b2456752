// Stand-in name for compose-destinations' DestinationSpec (app.destinations.Destination).
package app.destinations

typealias Destination = gg.DestinationSpec<*>
