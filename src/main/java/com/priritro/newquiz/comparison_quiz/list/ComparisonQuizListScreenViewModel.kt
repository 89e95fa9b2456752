/*
 * Loads the comparison quiz categories once, when the view model is created, and exposes them to
 * the list screen as a read-only StateFlow. The list starts empty and stays empty if the load
 * fails with an IOException; any other exception is not caught here.
 */
package com.priritro.newquiz.comparison_quiz.list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import categories.CategoryRepository
import com.priritro.newquiz.model.comparison_quiz.ComparisonQuizCategory
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import network.NetworkStatusTracker
import java.io.IOException

class ComparisonQuizListScreenViewModel(
    private val categoryRepository: CategoryRepository,
    private val networkStatusTracker: NetworkStatusTracker
) : ViewModel() {
    private val _categories = MutableStateFlow<List<ComparisonQuizCategory>>(emptyList())
    val categories: StateFlow<List<ComparisonQuizCategory>> = _categories.asStateFlow()

    init {
        viewModelScope.launch {
            try {
                _categories.value = categoryRepository.getComparisonQuizCategories()
            } catch (e: IOException) {
                // No categories are shown while the server can't be reached.
            }
        }
    }
}
