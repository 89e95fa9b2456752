package com.priritro.newquiz.multi_choice_quiz.saved_questions

import analytics.AnalyticsHelper
import androidx.lifecycle.ViewModel
import i5.i0
import saved.SavedQuestionsRepository

class SavedMultiChoiceQuestionsViewModel(
    private val savedQuestionsRepository: SavedQuestionsRepository,
    private val workManager: i0,
    private val analyticsHelper: AnalyticsHelper
) : ViewModel()
