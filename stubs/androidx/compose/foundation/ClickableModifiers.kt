// Stand-in name (androidx.compose.foundation.ClickableModifiers) for foundation's Modifier.clickable without a receiver.
package androidx.compose.foundation

import androidx.compose.ui.Modifier

object ClickableModifiers {
    @JvmStatic
    fun clickable(enabled: Boolean, onClick: () -> Unit): Modifier = Modifier.clickable(enabled = enabled, onClick = onClick)
}
