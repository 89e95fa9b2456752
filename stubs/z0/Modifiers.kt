// Stand-in for Compose UI's Modifier (z0.p_2), Modifier.Companion (z0.m_2.c), Alignment (z0.d_2) and its constants (z0.a).
package z0

import androidx.compose.ui.Alignment

typealias p_2 = androidx.compose.ui.Modifier
typealias d_2 = androidx.compose.ui.Alignment

object m_2 {
    @JvmField val c: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier
    @JvmField val empty: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier
}

/** Alignment.Companion constants: d TopStart, h Top, k CenterHorizontally. */
object a {
    @JvmField val d: Alignment = Alignment.TopStart
    @JvmField val h: Alignment.Vertical = Alignment.Top
    @JvmField val k: Alignment.Horizontal = Alignment.CenterHorizontally
}
