package com.priritro.newquiz.comparison_quiz.list

import androidx.lifecycle.ViewModel
import categories.CategoryRepository
import network.NetworkStatusTracker

class ComparisonQuizListScreenViewModel(
    private val categoryRepository: CategoryRepository,
    private val networkStatusTracker: NetworkStatusTracker
) : ViewModel()
