/*
 * Acts as a composable (Composer, Int) lambda in two kinds, fixed by the constructor used. Kind 0
 * renders a full settings screen from a page and its UI state, and kind 1 renders one clickable
 * list item for a preference. Fields are stored with wide types, and each branch casts them back,
 * so a field's meaning depends on kind. In kind 1, uiState holds the click handler, and the two
 * actions are composable slots.
 */
package app.ui2

import androidx.compose.foundation.ClickableModifiers
import androidx.compose.material3.ListItems
import app.flags.ChangedFlags
import app.helpers.IntrinsicConstraints
import preference.BasePreference
import app.quiz.compose.Composer
import app.quiz.compose.DefaultComposer
import app.rows.ComposedRow
import app.screens.SettingsPage
import app.ui.helpers2.UiUtils
import com.priritro.newquiz.settings_presentation.SettingsUiState

class SettingsContent : (Composer, Int) -> Unit {

    val kind: Int
    val model: Any
    val uiState: Any
    val checked: Boolean
    val primaryAction: Function<*>
    val secondaryAction: Function<*>
    val flags: Int

    constructor(
        model: SettingsPage,
        uiState: SettingsUiState,
        checked: Boolean,
        primaryAction: (Boolean) -> Unit,
        secondaryAction: (Boolean) -> Unit,
        flags: Int
    ) {
        // The first constructor always sets kind 0 and the second kind 1, so kind always matches
        // the types stored.
        this.kind = 0
        this.model = model
        this.uiState = uiState
        this.checked = checked
        this.primaryAction = primaryAction
        this.secondaryAction = secondaryAction
        this.flags = flags
    }

    constructor(
        model: BasePreference,
        checked: Boolean,
        uiState: () -> Unit,
        primaryAction: (Composer, Int) -> Unit,
        secondaryAction: (Composer, Int) -> Unit,
        flags: Int
    ) {
        this.kind = 1
        this.model = model
        this.checked = checked
        this.uiState = uiState
        this.primaryAction = primaryAction
        this.secondaryAction = secondaryAction
        this.flags = flags
    }

    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // The incoming changed value is not used on this path; flags is passed with its
                // lowest bit forced on, through ChangedFlags.update.
                UiUtils.settingsScreen(
                    model as SettingsPage,
                    uiState as SettingsUiState,
                    checked,
                    primaryAction as (Boolean) -> Unit,
                    secondaryAction as (Boolean) -> Unit,
                    composer,
                    ChangedFlags.update(flags or 1)
                )
            }
            else -> {
                var bits = changed
                // Skips only when changed and 11 equals 2, as for changed = 2; changed = 3 or 10
                // always renders.
                if ((bits and 11) == 2) {
                    val composerImpl = composer as DefaultComposer
                    if (composerImpl.canSkip()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val item = model as BasePreference
                val headline = item.extraContent()
                // checked goes in as the first clickable argument and uiState as the click
                // handler.
                val base = ClickableModifiers.clickable(checked, uiState as () -> Unit)
                // The flags argument starts from 6, then copies bits 4 to 6 of flags into bits 10
                // to 12 and bits 7 to 9 into bits 16 to 18. Example: flags = 16 gives 6 or 1024 =
                // 1030.
                ListItems.listItem(
                    IntrinsicConstraints.composableLambda(composer, 1883610045, ComposedRow(item, 2)),
                    base,
                    null,
                    primaryAction as (Composer, Int) -> Unit,
                    headline,
                    secondaryAction as (Composer, Int) -> Unit,
                    null,
                    0f,
                    0f,
                    composer,
                    6 or ((flags shl 6) and 7168) or ((flags shl 9) and 458752),
                    452
                )
            }
        }
    }
}
