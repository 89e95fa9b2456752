/*
 * Exposes a static composable button that draws the curved logo, passing only its modifier and
 * click handler on.
 */
package animation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.helpers.CurvedLogo

object AnimationSpecs {
    /** The curved logo, which flattens while pressed. */
    @JvmStatic
    @Composable
    fun AnimatedButton(modifier: Modifier, onClick: () -> Unit, composer: o0.Composer, changed: Int, default: Int) =
        CurvedLogo(modifier = modifier, onClick = onClick)
}
