package nd

import androidx.compose.material3.TextKt
import androidx.compose.material3.TypographyKt
import kotlin.jvm.internal.Lambda
import o0.Composer
import o0.Composer2
import app.ui.helpers.UiHelpers

/**
 * Composable content lambdas: kind 0 shows the "Login" title, any other kind
 * calls [UiHelpers.AnimatedButton] with its defaults.
 */
class AuthContentLambda(
    @JvmField val kind: Int
) : Lambda<Unit>(2), Function2<Composer2, Int, Unit> {

    override fun invoke(composer2: Composer2, changed: Int) {
        if (kind == 0) {
            // "Login" title text
            val composer = composer2 as Composer
            // Recompose unless the masked change bits equal 2 and the composer allows skipping; in
            // that case the whole group is skipped.
            if ((changed and 11) != 2 || !composer.isSkipping()) {
                val materialTheme = TypographyKt.LocalTypography
                val textStyle = composer.consume(materialTheme).e
                TextKt.Text(
                    "Login", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    textStyle, composer, 6, 0, 65534
                )
            } else {
                composer.skipToGroupEnd()
            }
        } else {
            // Same skip rule as the kind 0 branch; the early return keeps the button from being
            // emitted.
            if ((changed and 11) == 2 && (composer2 as Composer).isSkipping()) {
                composer2.skipToGroupEnd()
                return
            }

            UiHelpers.AnimatedButton(null, 0L, null, null, composer2, 0, 15)
        }
    }

    companion object {
        /**
         * The body checks only for kind 0, so every non-zero kind behaves like fallbackInstance.
         */
        @JvmField
        val loginInstance = AuthContentLambda(0)

        @JvmField
        val fallbackInstance = AuthContentLambda(1)
    }
}
