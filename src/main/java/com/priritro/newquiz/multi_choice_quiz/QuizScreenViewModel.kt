package com.priritro.newquiz.multi_choice_quiz

import analytics.AnalyticsHelper
import androidx.emoji2.text.y_2
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import categories.CategoryRepository
import config.ConfigService
import datastore.SettingsDataStore
import i5.i0
import quiz.QuestionSources
import saved.SavedQuestionsRepository
import translation.TranslationService
import user.UserService

class QuizScreenViewModel(
    private val questionSources: QuestionSources,
    private val translationService: TranslationService,
    private val savedQuestionsRepository: SavedQuestionsRepository,
    private val categoryRepository: CategoryRepository,
    private val savedStateHandle: SavedStateHandle,
    private val settingsDataStore: SettingsDataStore,
    private val workManager: i0,
    private val userService: UserService,
    private val configService: ConfigService,
    private val savedQuestions: y_2,
    private val analyticsHelper: AnalyticsHelper
) : ViewModel()
