// Stand-in names for Compose UI's Modifier, Modifier.Companion and the default Alignment (package ui).
package ui

typealias DrawerModifier = androidx.compose.ui.Modifier

object ModifierCompanion {
    @JvmField val instance: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier
}

object Alignments {
    @JvmField val defaultAlignment: androidx.compose.ui.Alignment = androidx.compose.ui.Alignment.Center
}
