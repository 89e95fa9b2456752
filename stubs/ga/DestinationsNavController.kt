// Stand-in name for compose-destinations' DestinationsNavController (ga.DestinationsNavController): the navigator over a
// NavController (its field a).
package ga

typealias DestinationsNavController = dg.DestinationsNavigatorImpl
