/*
 * Reads the Wordle categories from the category repository once, when the view model is created.
 */
package com.priritro.newquiz.wordle.list

import androidx.lifecycle.ViewModel
import categories.CategoryRepository
import com.priritro.newquiz.model.wordle.WordleCategory
import network.NetworkStatusTracker

class WordleListScreenViewModel(
    private val categoryRepository: CategoryRepository,
    private val networkStatusTracker: NetworkStatusTracker
) : ViewModel() {
    val categories: List<WordleCategory> = categoryRepository.getWordleCategories()
}
