// Stand-in name for compose-destinations' DestinationsNavController (minified name ga.d_2): the navigator over a
// NavController (its field a).
package ga

typealias d_2 = dg.b_2
