// Stand-in for Compose foundation's BackgroundKt under its minified name (androidx.compose.foundation.a): c is
// Modifier.background(color, shape), kept as data.
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.named

object a {
    @JvmStatic
    fun c(modifier: Modifier, color: Long, shape: Any?): Modifier = modifier.named("background", color, shape)
}
