/*
 * Renders one lazy-list item, choosing by kind: kind 0 draws item content for the state's header,
 * and any other kind draws the state as a preference group. Both paths first fold the incoming
 * changed bits with composer checks and return early when the composer allows skipping. invoke
 * forwards to renderItem, so an instance can stand in for an (ItemScope, Composer, Int) lambda.
 */
package app.ui2

import app.layout3.ItemScope
import app.preferences.GroupPreference
import app.preferences.ItemState
import app.quiz.compose.Composer
import app.quiz.compose.DefaultComposer
import app.ui.helpers2.UiUtils
import app.widgets.PreferenceWidgets

class ItemContent(
    val state: ItemState,
    val kind: Int
) : (ItemScope, Composer, Int) -> Unit {

    fun renderItem(scope: ItemScope, composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                var bits = changed
                // When none of the bits in 14 are set, asks the composer whether scope changed and
                // adds 4 if it did, 2 if not.
                if ((changed and 14) == 0) {
                    bits = bits or if ((composer as DefaultComposer).changed(scope)) 4 else 2
                }
                // Example: changed = 16 with scope unchanged gives bits = 18, and 18 and 91 = 18,
                // so skipping is tried; changed = 0 gives 2, so the item always renders.
                if ((bits and 91) == 18) {
                    val composerImpl = composer as DefaultComposer
                    if (composerImpl.canSkip()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                UiUtils.itemContent(scope, state.header(), composer, bits and 14)
            }
            else -> {
                // Scope is not consulted on this path; changed = 16 gives 16 and 81 = 16, so
                // skipping is tried.
                if ((changed and 81) == 16) {
                    val composerImpl = composer as DefaultComposer
                    if (composerImpl.canSkip()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Throws ClassCastException if state is not a GroupPreference.
                PreferenceWidgets.preferenceGroup(state as GroupPreference, composer, 0)
            }
        }
    }

    override fun invoke(scope: ItemScope, composer: Composer, changed: Int) {
        renderItem(scope, composer, changed)
    }
}
