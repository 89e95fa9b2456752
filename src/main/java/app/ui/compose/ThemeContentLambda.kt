package app.ui.compose

import helpers.ComposeHelpers
import kotlin.jvm.internal.Lambda
import runtime.UiComposer
import ui.UiModifier

class ThemeContentLambda(
    val arg0: UiModifier?,
    val arg1: Long,
    val arg2: Long,
    val arg3: Long,
    val arg4: Boolean,
    val arg5: Boolean,
    val flags: Int,
    val changed: Int,
) : Lambda<Unit>(2), kotlin.jvm.functions.Function2<UiComposer?, Int, Unit> {
    /**
     * The incoming changed value is ignored; flags get bit 0 set, and the stored changed field is
     * passed last.
     */
    override fun invoke(composer: UiComposer?, ignored: Int) {
        CommonComposables.colorIndicator(
            arg0,
            arg1,
            arg2,
            arg3,
            arg4,
            arg5,
            composer,
            ComposeHelpers.updateChangedFlags(flags or 1),
            changed,
        )
    }
}
