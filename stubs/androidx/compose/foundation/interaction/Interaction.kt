// Stand-in for Compose foundation's interaction sources: a press is reported while a click runs.
package androidx.compose.foundation.interaction

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

interface InteractionSource

class MutableInteractionSource : InteractionSource {
    internal val pressed = mutableStateOf(false)
}

fun InteractionSource.collectIsPressedAsState(): State<Boolean> =
    (this as? MutableInteractionSource)?.pressed ?: remember { mutableStateOf(false) }
