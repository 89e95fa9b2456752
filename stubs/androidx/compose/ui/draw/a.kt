// Stand-in for Compose UI's draw and clip modifiers (minified androidx.compose.ui.draw.a): c is clipToBounds and d
// drawBehind, kept as data (drawBehind with its block).
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.named

class DrawBehindElement(val block: Function1<*, *>) : Modifier.Element {
    override fun toString(): String = "drawBehind"
}

object a {
    @JvmStatic
    fun c(modifier: Modifier): Modifier = modifier.named("clipToBounds")

    @JvmStatic
    fun d(modifier: Modifier, block: Function1<*, *>): Modifier = modifier.then(DrawBehindElement(block))
}
