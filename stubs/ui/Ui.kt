// Stand-in names for Compose UI's Modifier, its companion and Alignment under the readable names the animation and
// app/ui files use (package ui).
package ui

typealias BiasAlignment = androidx.compose.ui.BiasAlignment
typealias ContentAlignment = androidx.compose.ui.Alignment

object EmptyModifier {
    @JvmField val instance: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier
}

