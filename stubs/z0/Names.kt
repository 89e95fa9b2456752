// Stand-in for Compose UI's Alignment.Companion (z0.Alignments: TopStart, Top, CenterHorizontally) and
// Modifier.Companion (z0.ModifierCompanion: empty).
package z0

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object Alignments {
    @JvmField val TopStart: Alignment = Alignment.TopStart
    @JvmField val Top: Alignment.Vertical = Alignment.Top
    @JvmField val CenterHorizontally: Alignment.Horizontal = Alignment.CenterHorizontally
}

object ModifierCompanion {
    @JvmField val empty: Modifier = Modifier
}
