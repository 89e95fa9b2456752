// Stand-in names for Compose UI's Modifier, Modifier.Element, Modifier.Companion and CombinedModifier (app/ui2).
package app.modifier

typealias Modifier = androidx.compose.ui.Modifier
typealias ModifierElement = androidx.compose.ui.Modifier.Element
typealias DrawerModifier = androidx.compose.ui.CombinedModifier

object ModifierCompanion {
    @JvmField val INSTANCE: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier
}
