/*
 * Holds every argument for CommonComposables.colorIndicator and calls it when invoked, so the
 * indicator can be drawn again with the same colors and states.
 */
package app.ui.compose

import helpers.ComposeHelpers
import kotlin.jvm.internal.Lambda
import runtime.UiComposer
import ui.UiModifier

class ThemeContentLambda(
    val modifier: UiModifier?,
    val color: Long,
    val borderColor: Long,
    val background: Long,
    val selected: Boolean,
    val enabled: Boolean,
    val flags: Int,
    val changed: Int,
) : Lambda<Unit>(2), kotlin.jvm.functions.Function2<UiComposer?, Int, Unit> {
    /**
     * The incoming changed value is ignored. The flags with bit 0 set are used in its place, and
     * changed is passed last.
     */
    override fun invoke(composer: UiComposer?, ignored: Int) {
        CommonComposables.colorIndicator(
            modifier,
            color,
            borderColor,
            background,
            selected,
            enabled,
            composer,
            ComposeHelpers.updateChangedFlags(flags or 1),
            changed,
        )
    }
}
