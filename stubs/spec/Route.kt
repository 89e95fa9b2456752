// Stand-in for compose-destinations' Route (named spec.LayoutDirection here) and DestinationStyle.
package spec

interface LayoutDirection {
    fun route(): String
}

enum class DestinationStyle { DEFAULT, COMPOSABLE, CUSTOM }
