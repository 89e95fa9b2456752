/*
 * Shows the comparison quiz categories below one button per comparison mode. The mode is local
 * state that starts at GREATER, and clicking a mode button checks that mode. Clicking a category
 * navigates to the comparison quiz route built from that category and the mode checked at that
 * moment. Categories come from the view model's flow and update when it emits.
 */
package quizlist

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.hilt.navigation.compose.hiltViewModel
import app.model.comparison.ComparisonMode
import app.newquiz.navigation.ComparisonQuizScreen
import app.ui.helpers.ComparisonModeButton
import app.ui.helpers.categoriesSection
import app.ui.theme.spacing
import com.priritro.newquiz.comparison_quiz.list.ComparisonQuizListScreenViewModel

/**
 * The comparison quiz categories under the mode buttons: choosing a category opens its quiz in the
 * checked mode.
 */
@Composable
fun ComparisonQuizListScreenContent(navigator: dg.DestinationsNavigatorImpl) {
    val viewModel: ComparisonQuizListScreenViewModel = hiltViewModel()
    val categories by viewModel.categories.collectAsState()
    // remember keeps the chosen mode across recompositions, but not once this composable leaves
    // the composition.
    var mode by remember { mutableStateOf(ComparisonMode.GREATER) }
    val contentPadding = PaddingValues(horizontal = MaterialTheme.spacing.medium)

    LazyColumn {
        item {
            Row {
                ComparisonMode.values().forEach {
                    ComparisonModeButton(checked = mode == it, mode = it, onClick = { mode = it })
                }
            }
        }
        // Every category is passed as recent and none as other, and the see-all click does
        // nothing.
        categoriesSection(
            contentPadding = contentPadding,
            showOtherCategories = false,
            recentCategories = categories,
            otherCategories = emptyList(),
            enabled = true,
            onCategoryClick = { navigator.navigate(ComparisonQuizScreen.buildRoute(it.toEntity(), mode)) },
            onSeeAllCategoriesClick = {}
        )
    }
}
