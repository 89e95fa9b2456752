/*
 * Draws a sign-in button. Its content is a ButtonCardContent built from the icon, changed, the
 * label and kind 0, invoked inside the Button's content scope with the given composer.
 */
package nd

import androidx.compose.material3.Button
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function0

object LoginComponents {
    /** A sign-in button: the provider's [icon], then its [label] (ButtonCardContent kind 0). */
    @JvmStatic
    fun SignInButton(
        modifier: Modifier,
        onClick: Function0<Unit>,
        label: String,
        icon: Function2<Composer, Int, Unit>,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        // onClick::invoke adapts the Function0 to the plain lambda that Button expects.
        Button(onClick = onClick::invoke, modifier = modifier) {
            ButtonCardContent(icon, changed, label, 0).invoke(this, composer, 0)
        }
    }
}
