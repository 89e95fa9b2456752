// Stand-in for Compose foundation's Modifier.indication, kept as data.
package app.ui.lambdas

import androidx.compose.ui.Modifier
import androidx.compose.ui.named

object IndicationKt {
    @JvmStatic
    fun indication(modifier: Modifier, interactionSource: Any?, indication: Any?): Modifier = modifier.named("indication", indication)
}
