package com.priritro.newquiz.settings_presentation

import analytics.AnalyticsHelper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import categories.CategoryRepository
import config.ConfigService
import datastore.SettingsDataStore
import translation.TranslationService

class SettingsViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val settingsDataStore: SettingsDataStore,
    private val configService: ConfigService,
    private val translationService: TranslationService,
    private val categoryRepository: CategoryRepository,
    private val analyticsHelper: AnalyticsHelper
) : ViewModel()
