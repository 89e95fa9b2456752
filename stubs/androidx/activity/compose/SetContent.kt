// Stand-in for androidx.activity.compose's setContent: shows a ComposeView host rendering the content.
package androidx.activity.compose

import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ComposeView

fun ComponentActivity.setContent(content: () -> Unit) {
    val existing = ComposeView.of(this)
    val host = existing ?: ComposeView(this).also { setContentView(it) }
    host.setContent(content)
}
