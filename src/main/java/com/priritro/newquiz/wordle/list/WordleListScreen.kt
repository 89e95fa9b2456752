package com.priritro.newquiz.wordle.list

import analytics.AnalyticsHelper
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.priritro.newquiz.core.analytics.AnalyticsEvent
import analytics.GameType
import wordle.WordleRequest
import wordlecategory.WordleCategoryType

/** The Wordle categories; clicking one logs the click and opens a Wordle of that category. */
@Composable
fun WordleListScreen(viewModel: WordleListScreenViewModel, analyticsHelper: AnalyticsHelper, navigator: dg.b_2) {
    val onCategoryClick = { type: WordleCategoryType -> navigator.navigate(WordleRequest.create(null, type, null, null, 27)) }
    LazyColumn {
        items(viewModel.categories, key = { it.id }) { category ->
            Surface(onClick = {
                analyticsHelper.logEvent(AnalyticsEvent.CategoryClicked(GameType.WORDLE, category.id))
                onCategoryClick(category.wordleQuizType)
            }) {
                Text(text = category.title)
            }
        }
    }
}
