// Stand-in for compose-destinations' Route and DestinationStyle.
package spec

interface Route {
    fun route(): String
}

enum class DestinationStyle { DEFAULT, COMPOSABLE, CUSTOM }
