// Stand-in for Compose foundation's Modifier.indication under a minified name (app.ui.lambdas.j1_2), kept as data.
package app.ui.lambdas

import androidx.compose.ui.Modifier
import androidx.compose.ui.named

object j1_2 {
    @JvmStatic
    fun a(modifier: Modifier, interactionSource: Any?, indication: Any?): Modifier = modifier.named("indication", indication)
}
