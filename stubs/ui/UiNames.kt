// Stand-in names for Compose UI's Modifier, Modifier.Companion and the default Alignment (package ui).
package ui


object ModifierCompanion {
    @JvmField val instance: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier
}

object ModifierRoot {
    @JvmField val instance: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier
}

/** Alignment.CenterVertically, Alignment.Start and Alignment.TopStart. */
object ContentStyle {
    @JvmField val centerVertically: androidx.compose.ui.Alignment.Vertical = androidx.compose.ui.Alignment.CenterVertically
    @JvmField val start: androidx.compose.ui.Alignment.Horizontal = androidx.compose.ui.Alignment.Start
    @JvmField val topStart: androidx.compose.ui.Alignment = androidx.compose.ui.Alignment.TopStart
}

object Alignments {
    @JvmField val defaultAlignment: androidx.compose.ui.Alignment = androidx.compose.ui.Alignment.Center
    @JvmField val boxAlignment: androidx.compose.ui.Alignment = androidx.compose.ui.Alignment.Center
    @JvmField val topStart: androidx.compose.ui.Alignment = androidx.compose.ui.Alignment.TopStart
}
