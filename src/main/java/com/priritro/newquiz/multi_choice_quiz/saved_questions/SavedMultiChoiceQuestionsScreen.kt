/*
 * Shows the saved questions from SavedMultiChoiceQuestionsViewModel and turns each tap into a
 * SavedMultiChoiceQuestionsUiEvent. The only local state is whether the sort menu is open.
 * Selection, order and deletion all live in the view model's state, which the screen reads on each
 * composition. The action bar, the floating button and the list share the same state and
 * playSelected, so they all act on one selection.
 */
package com.priritro.newquiz.multi_choice_quiz.saved_questions

import ad.ActionBarLambda
import ad.ToolbarActionContent
import analytics.AnalyticsHelper
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.compose.r_2
import app.compose.BackIconContent
import app.content.ComposeSlotLambda
import com.priritro.newquiz.model.multi_choice_quiz.MultiChoiceQuestion
import com.priritro.newquiz.multi_choice_quiz.saved_questions.SavedMultiChoiceQuestionsUiEvent.SortBy
import config.ConfigService
import navigators.EventDispatcher

/**
 * The saved questions: choosing one selects or unselects it; the top bar selects or unselects all, deletes the
 * selected, plays them and sorts the list.
 */
@Composable
fun SavedMultiChoiceQuestionsScreen(
    viewModel: SavedMultiChoiceQuestionsViewModel,
    analyticsHelper: AnalyticsHelper,
    config: Lazy<ConfigService>,
    navigator: dg.DestinationsNavigatorImpl
) {
    val uiState = viewModel.uiState.collectAsState().value
    val composer = currentComposer
    // Kept across recompositions but not after the screen leaves composition, so the menu starts
    // closed each time.
    val sortMenuExpanded = remember { mutableStateOf(false) }
    val playSelected = r_2(5, analyticsHelper, EventDispatcher(config, navigator.navController))
    // The list content hands back an untyped item, and the cast requires that item to be a
    // MultiChoiceQuestion.
    val onSelect: (Any?) -> Any? = { viewModel.onEvent(SavedMultiChoiceQuestionsUiEvent.SelectQuestion(it as MultiChoiceQuestion)) }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { ToolbarActionContent.savedQuestionsAction.Content() },
                navigationIcon = { IconButton(onClick = { navigator.popBackStack() }) { BackIconContent.INSTANCE(composer, 0) } },
                actions = {
                    ActionBarLambda(
                        uiState.selectedQuestions.isNotEmpty(), uiState.isAllSelected, sortMenuExpanded.value,
                        {
                            // Which event is sent depends on isAllSelected at the last
                            // composition: if everything is selected the selection is cleared,
                            // otherwise every question is selected.
                            viewModel.onEvent(
                                if (uiState.isAllSelected) SavedMultiChoiceQuestionsUiEvent.UnselectAll else SavedMultiChoiceQuestionsUiEvent.SelectAll
                            )
                        },
                        { viewModel.onEvent(SavedMultiChoiceQuestionsUiEvent.DeleteSelected) },
                        { sortMenuExpanded.value = !sortMenuExpanded.value },
                        { playSelected(uiState.selectedQuestions) }
                    ).Content()
                    DropdownMenu(expanded = sortMenuExpanded.value, onDismissRequest = { sortMenuExpanded.value = false }) {
                        // Each entry pairs a sort order with its label and icon; choosing one
                        // sends the sort and closes the menu.
                        listOf(
                            Triple(SortSavedQuestionsBy.BY_DEFAULT, ToolbarActionContent.sortByDefaultAction, ToolbarActionContent.reorderIconAction),
                            Triple(SortSavedQuestionsBy.BY_DESCRIPTION, ToolbarActionContent.sortByDescriptionAction, ToolbarActionContent.descriptionIconAction),
                            Triple(SortSavedQuestionsBy.BY_CATEGORY, ToolbarActionContent.sortByCategoryAction, ToolbarActionContent.categoryIconAction)
                        ).forEach { (order, text, icon) ->
                            DropdownMenuItem(
                                text = { text.Content() },
                                onClick = {
                                    viewModel.onEvent(SortBy(order))
                                    sortMenuExpanded.value = false
                                },
                                leadingIcon = { icon.Content() }
                            )
                        }
                    }
                }
            )
        },
        floatingActionButton = { ComposeSlotLambda(15, uiState, playSelected).invoke(composer, 0) }
    ) { padding ->
        LazyColumn(modifier = Modifier.padding(padding)) { r_2(6, uiState, onSelect).invoke(this) }
    }
}
