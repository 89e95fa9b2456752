// Stand-in names for Compose UI's Modifier, Modifier.Element and Modifier.Companion (app/ui2).
package app.modifier

typealias Modifier = androidx.compose.ui.Modifier
typealias ModifierElement = androidx.compose.ui.Modifier.Element

object ModifierCompanion {
    @JvmField val INSTANCE: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier
}
