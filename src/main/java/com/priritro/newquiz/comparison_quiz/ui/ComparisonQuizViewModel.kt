package com.priritro.newquiz.comparison_quiz.ui

import analytics.AnalyticsHelper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import categories.CategoryRepository
import comparison.ComparisonQuizRepository
import comparisoncore.ComparisonQuizCore
import config.ConfigService
import i5.i0
import user.UserService

class ComparisonQuizViewModel(
    private val comparisonQuizCore: ComparisonQuizCore,
    private val savedStateHandle: SavedStateHandle,
    private val comparisonQuizRepository: ComparisonQuizRepository,
    private val workManager: i0,
    private val configService: ConfigService,
    private val userService: UserService,
    private val categoryRepository: CategoryRepository,
    private val analyticsHelper: AnalyticsHelper
) : ViewModel()
