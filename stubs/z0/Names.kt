// Stand-in for Compose UI's Alignment.Companion (z0.Alignments: d TopStart, h Top, k CenterHorizontally) and
// Modifier.Companion (z0.ModifierCompanion: c and empty).
package z0

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object Alignments {
    @JvmField val d: Alignment = Alignment.TopStart
    @JvmField val h: Alignment.Vertical = Alignment.Top
    @JvmField val k: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val centerHorizontally: Alignment.Horizontal = Alignment.CenterHorizontally
}

object ModifierCompanion {
    @JvmField val c: Modifier = Modifier
    @JvmField val empty: Modifier = Modifier
}
