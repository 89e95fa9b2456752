/*
 * Lists the multi-choice quizzes from MultiChoiceQuizListScreenViewModel's state. The first item
 * opens the saved questions, and the categories section then shows the recent and other
 * categories. Choosing a category navigates to the quiz with that category's id. The see-all
 * action goes back to the view model, which decides whether the other categories show.
 */
package com.priritro.newquiz.multi_choice_quiz.list

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Bookmarks
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ui.MediumCard
import app.ui.helpers.categoriesSection
import app.ui.theme.spacing
import com.priritro.newquiz.R
import destinations.SavedMultiChoiceQuestionsScreenDestination
import quiz.QuizDestination

/** The multi-choice quizzes: the saved questions' card, then the categories; a category starts its quiz. */
@Composable
fun MultiChoiceQuizListScreen(viewModel: MultiChoiceQuizListScreenViewModel, navigator: dg.DestinationsNavigatorImpl) {
    val uiState = viewModel.uiState.collectAsState().value
    val spacing = MaterialTheme.spacing
    LazyColumn(modifier = Modifier.fillMaxSize()) {
        item {
            // The card is built with the saved-question count as text, and clicking it opens the
            // saved questions screen.
            SavedQuestionsCard(
                MediumCard(uiState.savedQuestionsSize.toString(), Icons.Rounded.Bookmarks) {
                    navigator.navigate(SavedMultiChoiceQuestionsScreenDestination)
                }
            )
        }
        // The recent and other categories are passed separately, along with the flag from the view
        // model that says whether the others should show.
        categoriesSection(
            contentPadding = PaddingValues(horizontal = spacing.medium, vertical = spacing.small),
            showOtherCategories = uiState.showOtherCategories,
            recentCategories = uiState.recentCategories,
            otherCategories = uiState.otherCategories,
            enabled = true,
            onCategoryClick = { navigator.navigate(QuizDestination.direction(category = it.id)) },
            onSeeAllCategoriesClick = viewModel::onSeeAllCategoriesClick
        )
    }
}

/** The saved questions' card: its title, icon and description. */
@Composable
private fun SavedQuestionsCard(card: MediumCard) {
    // The card can be clicked only while it is enabled, and the description line is drawn only
    // when the card has one.
    Surface(onClick = card.onClick, enabled = card.enabled) {
        Icon(imageVector = card.icon, contentDescription = null)
        Text(text = stringResource(R.string.saved_questions))
        card.description?.let { Text(text = it) }
    }
}
