/*
 * Replays one of two app info composables with the stored modifier, name, version and defaults:
 * contextIndex 0 picks ScreenComposables.appInfo, and any other value picks
 * SharedComposables.appHeader.
 */
package app.ui.compose

import helpers.ComposeHelpers
import kotlin.jvm.internal.Lambda
import runtime.UiComposer
import screens.ScreenComposables
import shared.SharedComposables
import ui.UiModifier

class DelegatingContentLambda(
    val modifier: UiModifier?,
    val appName: String?,
    val version: String?,
    val flags: Int,
    val defaults: Int,
    val contextIndex: Int,
) : Lambda<Unit>(2), kotlin.jvm.functions.Function2<UiComposer?, Int, Unit> {

    fun content(composer: UiComposer?, changed: Int) {
        // Both targets get the stored flags with bit 0 forced on, so 6 becomes 7, in place of the
        // changed value passed to invoke.
        val new = flags or 1
        when (contextIndex) {
            0 -> ScreenComposables.appInfo(
                modifier,
                appName,
                version,
                composer,
                ComposeHelpers.updateChangedFlags(new),
                defaults,
            )
            else -> SharedComposables.appHeader(
                modifier,
                appName,
                version,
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
