// Stand-in names (package z0) for Compose UI's Alignment.Companion and Modifier.Companion.
package z0

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object Alignments {
    @JvmField val centerHorizontally: Alignment.Horizontal = Alignment.CenterHorizontally
}

object ModifierCompanion {
    @JvmField val empty: Modifier = Modifier
}
