/*
 * Lists the Wordle categories from the view model in a lazy column and sends each click through
 * r_2, together with the analytics helper and a navigation lambda.
 */
package com.priritro.newquiz.wordle.list

import analytics.AnalyticsHelper
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.navigation.compose.r_2
import wordle.WordleRequest
import wordlecategory.WordleCategoryType

/** The Wordle categories; clicking one logs the click and opens a Wordle of that category. */
@Composable
fun WordleListScreen(viewModel: WordleListScreenViewModel, analyticsHelper: AnalyticsHelper, navigator: dg.DestinationsNavigatorImpl) {
    // The lambda casts its argument to WordleCategoryType before it builds the request.
    val onCategoryClick = { type: Any? -> navigator.navigate(WordleRequest.create(null, type as WordleCategoryType, null, null, 27)) }
    val onClick = r_2(10, analyticsHelper, onCategoryClick)
    LazyColumn {
        // Items are keyed by id, so each id must be unique in the list, since LazyColumn rejects
        // repeated keys.
        items(viewModel.categories, key = { it.id }) { category ->
            Surface(onClick = { onClick(category) }) {
                Text(text = category.title)
            }
        }
    }
}
