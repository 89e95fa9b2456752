package com.priritro.newquiz.multi_choice_quiz.list

import androidx.lifecycle.ViewModel
import categories.CategoryRepository
import network.NetworkStatusTracker
import saved.SavedQuestionsRepository

class MultiChoiceQuizListScreenViewModel(
    private val savedQuestionsRepository: SavedQuestionsRepository,
    private val networkStatusTracker: NetworkStatusTracker,
    private val categoryRepository: CategoryRepository
) : ViewModel()
