// Stand-in for Material3's ListItem (compiled form ListItems.listItem), Switch and AlertDialog: each adds a node and
// calls its slots inside it in reading order.
package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Emit

object ListItems {
    /** ListItem(headline, modifier, overline, supporting, leading, trailing, colors, tonal and shadow elevation). */
    @JvmStatic
    fun listItem(
        headline: Any?, modifier: Modifier?, overline: Any?, supporting: Any?, leading: Any?, trailing: Any?,
        colors: Any?, tonalElevation: Float, shadowElevation: Float, composer: Composer, changed: Int, defaults: Int
    ) {
        Emit.node("ListItem", modifier ?: Modifier) {
            for (slot in listOf(leading, overline, headline, supporting, trailing)) slot?.let { invokeComposable(it) }
        }
    }
}

@Composable
fun Switch(checked: Boolean, onCheckedChange: ((Boolean) -> Unit)?, modifier: Modifier = Modifier, enabled: Boolean = true) {
    Emit.node("Switch", modifier, onClick = onCheckedChange?.takeIf { enabled }?.let { { it(!checked) } }, props = mapOf("checked" to checked))
}

@Composable
fun AlertDialog(
    onDismissRequest: () -> Unit,
    confirmButton: () -> Unit,
    modifier: Modifier = Modifier,
    dismissButton: (() -> Unit)? = null,
    title: (() -> Unit)? = null,
    text: (() -> Unit)? = null
) {
    Emit.node("AlertDialog", modifier) {
        title?.invoke()
        text?.invoke()
        dismissButton?.invoke()
        confirmButton()
    }
}
