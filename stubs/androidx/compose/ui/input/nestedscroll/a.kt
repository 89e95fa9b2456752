// Stand-in for Compose UI's Modifier.nestedScroll (minified androidx.compose.ui.input.nestedscroll.a.a): kept as data.
package androidx.compose.ui.input.nestedscroll

import androidx.compose.ui.Modifier
import androidx.compose.ui.named

object a {
    @JvmStatic
    fun a(modifier: Modifier, connection: Any?, dispatcher: Any?): Modifier = modifier.named("nestedScroll")
}
