/*
 * Draws one settings row from the stored values, choosing the body by preference type. A switch
 * row saves the flipped boolean in a coroutine; a list row shows the current value's label and,
 * while picking is set, an alert dialog whose chosen value is saved.
 */
package app.lambdas

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import app.data.PreferenceStore
import app.locals.PreferenceLocals
import app.preferences.ListPreference
import app.preferences.SwitchPreference
import app.storage.StoredPreferences
import app.ui2.ListItemsContent
import app.ui2.SettingsContent
import com.priritro.newquiz.R
import kotlinx.coroutines.launch
import preference.BasePreference

/**
 * One settings row (kind 18), shown from the stored settings: a switch that saves its new value
 * when the row is clicked, or a list value that opens a dialog of the values and saves the one
 * picked.
 */
class ItemRowContent(
    private val item: BasePreference,
    private val store: PreferenceStore,
    private val flags: Int,
    private val state: androidx.compose.runtime.State<*>,
    private val kind: Int
) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, changed: Any?) {
        // Values is null until the settings are read; until then each row shows its key's default.
        val values = state.value as StoredPreferences?
        val enabled = PreferenceLocals.ENABLED.current
        // The scope leaves composition with the row, cancelling any save still running.
        val scope = rememberCoroutineScope()
        // A preference of neither type draws nothing.
        when (item) {
            is SwitchPreference -> {
                // An absent value uses the default; a stored value of another type throws
                // ClassCastException.
                val checked = values?.get(item.key.key) as Boolean? ?: item.key.defaultValue
                // Saves the negation of the value read now: checked true stores false.
                val toggle = { scope.launch { store.save(item.key.key, !checked) }; Unit }
                // The switch ignores its reported value and calls toggle, matching the row click.
                SettingsContent(item, enabled, toggle, { _, _ -> }, { _, _ -> Switch(checked, { toggle() }, enabled = enabled) }, flags)
                    .invoke(currentComposer, 0)
            }
            is ListPreference -> {
                val value = values?.get(item.key.key) as String? ?: item.key.defaultValue
                // Starts false, so no dialog shows until the row is clicked.
                var picking by remember { mutableStateOf(false) }
                // A value missing from labels shows the not_set text.
                val label = item.details.labels[value] ?: stringResource(R.string.not_set)
                SettingsContent(item, enabled, { picking = true }, { _, _ -> Text(text = label) }, { _, _ -> }, flags)
                    .invoke(currentComposer, 0)
                // Dismiss, cancel and pick each clear picking, removing the dialog.
                if (picking) {
                    // The dialog closes at once; the save finishes later in the row's scope.
                    val pick = { picked: String ->
                        picking = false
                        scope.launch { store.save(item.key.key, picked) }
                        Unit
                    }
                    val option = ListItemsContent(1, item.values, value, pick, item.details)
                    // Its one button only closes; choosing happens through the list items.
                    AlertDialog(
                        onDismissRequest = { picking = false },
                        confirmButton = { Button(onClick = { picking = false }) { Text(text = stringResource(R.string.cancel)) } },
                        title = { Text(text = item.title) },
                        text = { LazyColumn { items(item.values.size) { option(this, it, currentComposer, 0) } } }
                    )
                }
            }
        }
    }
}
