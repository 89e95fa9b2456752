// Stand-in names for Compose UI's Modifier, its companion and Alignment.Companion (package uicore).
package uicore

typealias UiModifier = androidx.compose.ui.Modifier
typealias Alignments = ui.Alignments

object ModifierCompanion {
    @JvmField val instance: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier
}
