/*
 * Draws the back icon as a composable lambda, passing the localized back string as the icon's
 * content description; the shared INSTANCE is built with arity 2, matching its composer and
 * changed parameters.
 */
package app.compose

import androidx.compose.material3.IconKt

import com.priritro.newquiz.R

import kotlin.jvm.internal.Lambda

import app.messages.NavArgUtils

import o0.Composer

import resources.Ints

class BackIconContent(arity: Int) : Lambda<Unit>(arity), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Skips when nothing changed since the last composition.
        if ((changed and 0xb) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            IconKt.Icon(NavArgUtils.backIcon(), Ints.getString(R.string.back, composer), null, 0L, composer, 0, 12)
        }
    }

    companion object {
        @JvmField
        val INSTANCE = BackIconContent(2)
    }
}
