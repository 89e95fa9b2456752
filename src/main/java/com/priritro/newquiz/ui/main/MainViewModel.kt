package com.priritro.newquiz.ui.main

import analytics.AnalyticsHelper
import androidx.lifecycle.ViewModel
import config.ConfigService
import daily.DailyChallengeRepository
import translation.TranslationService

class MainViewModel(
    private val configService: ConfigService,
    private val dailyChallengeRepository: DailyChallengeRepository,
    private val translationService: TranslationService,
    private val analyticsHelper: AnalyticsHelper
) : ViewModel()
