// Stand-in for Compose foundation's basic modifiers and types (background, border, clickable, BorderStroke): kept as
// data on the node; clickable's handler is what the host's click() calls.
package androidx.compose.foundation

import androidx.compose.ui.ClickModifier
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.named
import androidx.compose.ui.unit.Dp

data class BorderStroke(val width: Dp, val color: Color)

fun Modifier.background(color: Color, shape: Any? = null): Modifier = named("background", color)
fun Modifier.border(border: BorderStroke, shape: Any? = null): Modifier = then(BorderModifier(border, shape))
fun Modifier.border(width: Dp, color: Color, shape: Any? = null): Modifier = border(BorderStroke(width, color), shape)
fun Modifier.clickable(enabled: Boolean = true, onClickLabel: String? = null, role: Any? = null, onClick: () -> Unit): Modifier =
    then(ClickModifier(enabled, onClickLabel, onClick))
