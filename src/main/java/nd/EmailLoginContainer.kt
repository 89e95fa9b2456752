/*
 * Inside a column, shows a sign-in button of width 300 that calls onClick, labelled with the email
 * sign-in string and showing LoginLambdas.emailIcon.
 */
package nd

import gi.Ints

import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

import o0.Composer
import o0.Composer2

import androidx.compose.foundation.layout.ColumnScope

import z0.ModifierCompanion

/**
 * Emits the email sign-in button within a container.
 */
class EmailLoginContainer(
    @JvmField val onClick: Function0<Unit>,
    @JvmField val changed: Int
) : Lambda<Unit>(3), Function3<Any?, Any?, Any?, Unit> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        @Suppress("UNCHECKED_CAST")
        val scope = p1 as ColumnScope
        val composer = p2 as Composer2
        // p3 must be a Number; p1 and p2 are cast first, so arguments of the wrong type throw
        // ClassCastException.
        val mask = (p3 as Number).toInt()

        // The button is skipped only when the bits in 81 equal 16 and the composer is skipping.
        if ((mask and 81) != 16 || !(composer as Composer).isSkipping()) {
            // SignInButton gets changed masked with 112 and then ORed with 3078, so changed = 16
            // gives 3094.
            val buttonModifier = androidx.compose.foundation.layout.SizeKt.width(
                ModifierCompanion.empty,
                300.0f
            )

            // Sign-in button labelled with the email sign-in string
            LoginComponents.SignInButton(
                buttonModifier,
                onClick,
                Ints.stringResource(com.firebase.ui.auth.R.string.fui_sign_in_with_email, composer),
                LoginLambdas.emailIcon,
                composer,
                (changed and 112) or 3078,
                0
            )
        } else {
            (composer as Composer).skipToGroupEnd()
        }
    }
}
