/*
 * Stores a composable target and its argument so it can be called later. contextIndex 0 draws the
 * header with arg0 as a modifier, and any other value draws the profile screen with arg0 as its
 * view model.
 */
package app.ui.compose

import com.priritro.newquiz.online_services.ui.profile.ProfileViewModel
import helpers.ComposeHelpers
import kotlin.jvm.internal.Lambda
import profile.ProfileScreenKt
import runtime.UiComposer
import screens.ScreenComposables
import ui.UiModifier

class ComposeContentLambda(
    val flags: Int,
    val defaults: Int,
    val contextIndex: Int,
    val arg0: Any?,
) : Lambda<Unit>(2), kotlin.jvm.functions.Function2<UiComposer?, Int, Unit> {

    fun content(composer: UiComposer?, changed: Int) {
        // The changed argument is ignored, and the stored flags with bit 0 set are passed on
        // instead, so 4 becomes 5.
        val new = flags or 1
        when (contextIndex) {
            0 -> ScreenComposables.header(
                arg0 as UiModifier?,
                composer,
                ComposeHelpers.updateChangedFlags(new),
                defaults,
            )
            else -> ProfileScreenKt.ProfileScreen(
                arg0 as ProfileViewModel?,
                composer,
                ComposeHelpers.updateChangedFlags(new),
                defaults,
            )
        }
    }

    override fun invoke(composer: UiComposer?, changed: Int) {
        content(composer, changed)
    }
}
