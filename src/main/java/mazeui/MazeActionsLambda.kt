/*
 * Renders the maze top bar's overflow menu: a more-options button that opens a dropdown with a
 * restart entry and a copy-seed entry. The open state lives in the shared expanded MutableState.
 * The button sets it true, and dismissing or clicking restart sets it false. The copy entry hands
 * that same state, with uiState and clipboard, to ActionLambda.
 */
package mazeui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.MoreVert
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.res.stringResource
import app.ui.lambdas.ActionLambda
import com.priritro.newquiz.R
import com.priritro.newquiz.maze_quiz.MazeScreenUiEvent
import com.priritro.newquiz.maze_quiz.MazeScreenUiState
import o0.MutableState

/**
 * The maze top bar's actions: a menu, open while [expanded] holds true, that restarts the maze of
 * [items] through [onEvent] or copies the seed of [uiState] to [clipboard].
 */
class MazeActionsLambda(
    private val expanded: MutableState,
    private val items: List<*>,
    private val onEvent: Function1<Any?, Any?>,
    private val flags: Int,
    private val uiState: MazeScreenUiState,
    private val clipboard: ClipboardManager,
) : Function3<Any?, Any?, Any?, Unit> {
    /**
     * The scope, composer and changed parameters are not read in this body.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
        IconButton(onClick = { expanded.setValue(true) }) {
            Icon(Icons.Rounded.MoreVert, contentDescription = stringResource(R.string.more_options))
        }
        // getValue() is untyped, so it is compared with true. Any other value, including null,
        // keeps the menu closed.
        DropdownMenu(expanded = expanded.getValue() == true, onDismissRequest = { expanded.setValue(false) }) {
            // This entry is disabled while items is empty. A click first closes the menu, then
            // sends a new OnRestartMazeClick to onEvent.
            DropdownMenuItem(
                text = { Text(text = stringResource(R.string.restart_maze)) },
                onClick = {
                    expanded.setValue(false)
                    onEvent(MazeScreenUiEvent.OnRestartMazeClick())
                },
                enabled = items.isNotEmpty()
            )
            // This entry is never disabled and changes expanded nothing itself. It passes
            // expanded, uiState, clipboard and the fixed value 6 to ActionLambda.
            DropdownMenuItem(
                text = { Text(text = stringResource(R.string.copy_maze_seed)) },
                onClick = { ActionLambda(uiState, clipboard, expanded, 6).invoke() }
            )
        }
    }
}
