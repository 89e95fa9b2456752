/*
 * Draws a Wordle game only from the view model's state and sends each click back through onEvent
 * as a WordleScreenUiEvent. Every verified row comes first, then one trailing item chosen by the
 * state. While no word and no error are set, nothing follows the rows. Nothing here changes the
 * game itself: each click only reaches the view model, and the new state it publishes recomposes
 * the list.
 */
package com.priritro.newquiz.wordle

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import animation.transition.UiLambda
import com.priritro.newquiz.R
import wordlecategory.WordleCategoryType

/**
 * The Wordle: the verified rows with each key marked, the row being typed, then the keyboard, or
 * the result and a new game once it is over. When no word could be drawn, the error shows instead.
 */
@Composable
fun WordleScreen(viewModel: WordleScreenViewModel) {
    // The state is collected, so each new game state recomposes the screen from the top.
    val uiState = viewModel.uiState.collectAsState().value
    val onEvent = viewModel::onEvent
    LazyColumn {
        items(uiState.rows) { row ->
            Row {
                row.forEach { item ->
                    val description = stringResource(KEY_STATE_DESCRIPTIONS.getValue(item.state), item.char)
                    Text(
                        text = item.char.toString(),
                        modifier = Modifier.semantics { contentDescription = description },
                        color = item.state.color()
                    )
                }
            }
        }
        val errorMessage = uiState.errorMessage
        // The error is checked before the word, so an error is shown even if a word were also set.
        if (errorMessage != null) {
            item { UiLambda(uiState, 8).invoke(this, currentComposer, 0) }
        } else if (uiState.word != null) {
            item {
                // A finished game replaces the typing row and keyboard, so no key can be pressed
                // after the end.
                if (uiState.isGameOver) {
                    val result = if (uiState.isWon) R.string.wordle_won else R.string.wordle_lost
                    Text(text = stringResource(result, uiState.word))
                    Button(onClick = { onEvent(WordleScreenUiEvent.OnPlayAgainClick) }) {
                        Text(text = stringResource(R.string.play_again))
                    }
                } else {
                    // Places not yet typed show as underscores: with a five-letter word and "AB"
                    // typed, this shows "AB___".
                    Text(text = uiState.currentRow.padEnd(uiState.word.length, '_'))
                    WordleKeyboard(uiState.wordleQuizType, onEvent)
                }
            }
        }
    }
}

/**
 * getValue throws for a state missing from this map, so it must hold every WordleItem.State.
 */
private val KEY_STATE_DESCRIPTIONS = mapOf(
    WordleItem.State.CORRECT to R.string.wordle_key_correct,
    WordleItem.State.PRESENT to R.string.wordle_key_present,
    WordleItem.State.NOT_PRESENT to R.string.wordle_key_not_present
)

/** The theme's colour of a verified key: in place, elsewhere in the word, or not in it. */
@Composable
private fun WordleItem.State.color(): Color = when (this) {
    WordleItem.State.CORRECT -> MaterialTheme.colorScheme.primary
    WordleItem.State.PRESENT -> MaterialTheme.colorScheme.tertiary
    WordleItem.State.NOT_PRESENT -> MaterialTheme.colorScheme.outline
}

@Composable
private fun WordleKeyboard(type: WordleCategoryType, onEvent: (WordleScreenUiEvent) -> Unit) {
    // A NUMBER game offers the ten digits and every other type offers A to Z. The view model also
    // rejects a key of the wrong kind.
    val keys = if (type == WordleCategoryType.NUMBER) ('0'..'9') else ('A'..'Z')
    Row {
        keys.forEach { key ->
            Button(onClick = { onEvent(WordleScreenUiEvent.OnKeyClick(key)) }) { Text(text = key.toString()) }
        }
    }
    Row {
        Button(onClick = { onEvent(WordleScreenUiEvent.OnRemoveKeyClick) }) { Text(text = stringResource(R.string.remove_key)) }
        Button(onClick = { onEvent(WordleScreenUiEvent.OnVerifyRowClick) }) { Text(text = stringResource(R.string.verify)) }
    }
}
