/*
 * Packs one of four composables into a lambda that can be called again later. The constructor
 * captures the modifier, click action, flags, count and kind. Each invoke replays them through
 * render, which ORs bit 1 into the captured flags before calling updateChangedFlags. Kind values 0
 * to 2 each pick one composable, and any other value falls through to AnimatedButton.
 */
package app.compose

import animation.AnimationSpecs

import components.Compose

import d0.MergedStatics

import kotlin.jvm.internal.Lambda

import o0.Composer

import app.ui.helpers.UiHelpers

import androidx.compose.ui.Modifier

class ComposeContentWrapper(
    val modifier: Modifier, val onAction: () -> Unit, val flags: Int, val count: Int, val kind: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    // Re-runs the composable selected by kind with the captured arguments.
    fun render(composer: Composer, changed: Int) { when (kind) { 0 -> Compose.ClickableItem(modifier, onAction, composer, MergedStatics.updateChangedFlags(flags or 1), count); 1 -> UiHelpers.ActionButton(modifier, onAction, composer, MergedStatics.updateChangedFlags(flags or 1), count); 2 -> UiHelpers.ActionIcon(modifier, onAction, composer, MergedStatics.updateChangedFlags(flags or 1), count); else -> AnimationSpecs.AnimatedButton(modifier, onAction, composer, MergedStatics.updateChangedFlags(flags or 1), count) } }

    override fun invoke(composer: Composer, changed: Int) { render(composer, changed) }
}
