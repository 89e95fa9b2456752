// Stand-in for Compose UI's draw and clip modifiers (minified androidx.compose.ui.draw.a): a alpha, b clip, c clipToBounds and d
// drawBehind, kept as data (drawBehind with its block).
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.named

class DrawBehindElement(val block: Function1<*, *>) : Modifier.Element {
    override fun toString(): String = "drawBehind"
}

object a {
    /** Modifier.alpha. */
    @JvmStatic
    fun a(modifier: Modifier, alpha: Float): Modifier = modifier.named("alpha", alpha)

    /** Modifier.clip(shape). */
    @JvmStatic
    fun b(modifier: Modifier, shape: Any?): Modifier = modifier.named("clip", shape)

    @JvmStatic
    fun c(modifier: Modifier): Modifier = modifier.named("clipToBounds")

    @JvmStatic
    fun d(modifier: Modifier, block: Function1<*, *>): Modifier = modifier.then(DrawBehindElement(block))
}
