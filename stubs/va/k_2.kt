// Stand-in for compose-destinations' DestinationsNavigator interface (minified name va.k_2): a navigates to a direction.
package va

interface k_2 {
    fun a(direction: gg.d_2)
}
