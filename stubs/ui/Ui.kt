// Stand-in names for Compose UI's empty Modifier and BiasAlignment under the readable names the animation and
// app/ui files use (package ui).
package ui

typealias BiasAlignment = androidx.compose.ui.BiasAlignment

object EmptyModifier {
    @JvmField val instance: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier
}

