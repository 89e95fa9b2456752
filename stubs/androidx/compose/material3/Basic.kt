// Stand-in for Material3's basic composables (Text, Icon, IconButton, Surface, Badge, BadgedBox): each adds a node
// with its text or description and click handler, and calls its content inside it.
package androidx.compose.material3

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.node.Emit
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

@Composable
fun Text(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    textAlign: Any? = null,
    maxLines: Int = Int.MAX_VALUE,
    style: TextStyle = LocalTextStyle.current
) {
    // Only the text and a given colour are recorded; fontSize, textAlign, maxLines and style are
    // ignored here, unlike Material3, where they shape the text.
    Emit.node("Text", modifier, text = text, props = if (color == Color.Unspecified) emptyMap() else mapOf("color" to color))
}

@Composable
fun Icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = Color.Unspecified) {
    Emit.node("Icon", modifier, contentDescription = contentDescription,
        props = mapOf("icon" to imageVector.name) + if (tint == Color.Unspecified) emptyMap() else mapOf("tint" to tint))
}

@Composable
fun Icon(painter: androidx.compose.ui.graphics.painter.Painter, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = Color.Unspecified) {
    // The tint is ignored in this overload, unlike the ImageVector one above and unlike Material3,
    // which tints painters too.
    Emit.node("Icon", modifier, contentDescription = contentDescription, props = mapOf("icon" to painter.toString()))
}

@Composable
fun IconButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource? = null,
    content: () -> Unit
) {
    Emit.node("IconButton", modifier, onClick = onClick.takeIf { enabled }, content = content)
}

@Composable
fun Surface(
    modifier: Modifier = Modifier,
    shape: Shape = RectangleShape,
    color: Color = MaterialTheme.colorScheme.surface,
    tonalElevation: Dp = 0.dp,
    border: BorderStroke? = null,
    content: () -> Unit
) {
    // Shape, colour, tonal elevation and border are ignored in all three Surface overloads, unlike
    // Material3, which draws them.
    Emit.node("Surface", modifier, content = content)
}

@Composable
fun Surface(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape = RectangleShape,
    color: Color = MaterialTheme.colorScheme.surface,
    tonalElevation: Dp = 0.dp,
    border: BorderStroke? = null,
    interactionSource: MutableInteractionSource = MutableInteractionSource(),
    content: () -> Unit
) {
    Emit.node("Surface", modifier, onClick = onClick.takeIf { enabled }, content = content)
}

@Composable
fun Surface(
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape = RectangleShape,
    color: Color = MaterialTheme.colorScheme.surface,
    border: BorderStroke? = null,
    content: () -> Unit
) {
    Emit.node("Surface", modifier, onClick = onClick.takeIf { enabled }, props = mapOf("selected" to selected), content = content)
}

@Composable
fun Badge(modifier: Modifier = Modifier, content: (RowScope.() -> Unit)? = null) {
    Emit.node("Badge", modifier) { content?.invoke(RowScopeInstance) }
}

@Composable
fun BadgedBox(badge: BoxScope.() -> Unit, modifier: Modifier = Modifier, content: BoxScope.() -> Unit) {
    // Badge and content become sibling nodes in call order, whereas Material3 lays the badge over
    // the content's corner.
    Emit.node("BadgedBox", modifier) {
        BoxScopeInstance.badge()
        BoxScopeInstance.content()
    }
}
