// Stand-in for Compose UI's clip modifiers (minified androidx.compose.ui.draw.a): c is clipToBounds, kept as data.
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.named

object a {
    @JvmStatic
    fun c(modifier: Modifier): Modifier = modifier.named("clipToBounds")
}
