package com.priritro.newquiz.ui.main

import analytics.AnalyticsHelper
import androidx.lifecycle.ViewModel
import app.datastore.PreferenceStore
import config.ConfigService
import daily.DailyChallengeRepository
import translation.TranslationService

class MainViewModel(
    private val configService: ConfigService,
    private val dailyChallengeRepository: DailyChallengeRepository,
    private val translationService: TranslationService,
    private val analyticsHelper: AnalyticsHelper
) : ViewModel() {
    /** The settings store, the same one the translation service reads the target language from. */
    val preferenceStore: PreferenceStore
        get() = translationService.settingsDataStoreManager

    /** Applies the consent answer to data collection. */
    val consentHandler: AnalyticsHelper
        get() = analyticsHelper
}
