// Stand-in for compose-destinations' DestinationsNavigator interface (va.DestinationsNavigator): a navigates to a direction.
package va

interface DestinationsNavigator {
    fun a(direction: gg.Direction)
}
