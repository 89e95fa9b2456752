// Stand-in for Material3's DropdownMenu and DropdownMenuItem: the menu's items are in the tree only while it is
// expanded; each item is a node with its click handler, leading icon and text.
package androidx.compose.material3

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Emit

@Composable
fun DropdownMenu(expanded: Boolean, onDismissRequest: () -> Unit, modifier: Modifier = Modifier, content: ColumnScope.() -> Unit) {
    if (expanded) Emit.node("DropdownMenu", modifier) { ColumnScopeInstance.content() }
}

@Composable
fun DropdownMenuItem(
    text: @Composable () -> Unit,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    leadingIcon: (@Composable () -> Unit)? = null,
    enabled: Boolean = true
) {
    Emit.node("DropdownMenuItem", modifier, onClick = onClick.takeIf { enabled }) {
        leadingIcon?.invoke()
        text()
    }
}
