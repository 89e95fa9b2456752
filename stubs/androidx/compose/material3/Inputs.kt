// Stand-in for Material3's Button and OutlinedTextField: a Button node with its click handler and content; a
// TextField node with its value, change handler, error flag, and its label and supporting text as children.
package androidx.compose.material3

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Emit

@Composable
fun Button(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, content: RowScope.() -> Unit) {
    Emit.node("Button", modifier, onClick = onClick.takeIf { enabled }) { RowScopeInstance.content() }
}

@Composable
fun OutlinedTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    label: (() -> Unit)? = null,
    supportingText: (() -> Unit)? = null,
    isError: Boolean = false,
    singleLine: Boolean = false
) {
    val node = Emit.node("TextField", modifier, text = value, props = if (isError) mapOf("error" to true) else emptyMap()) {
        label?.invoke()
        supportingText?.invoke()
    }
    node.onValueChange = onValueChange
}
