package com.priritro.newquiz.ui.main

import analytics.AnalyticsHelper
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.consent.saveConsent
import app.privacy.ConsentChoice
import app.settings.ConsentStatusKey
import app.settings.ShowSignCardKey
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.data.PreferenceStore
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

    /** The daily-challenge tasks not yet claimed: the drawer's badge. */
    val dailyChallengeTaskCount: StateFlow<Int> = dailyChallengeRepository.getAllTasks(emptyList())
        .map { tasks -> tasks.count { !it.isClaimed } }
        .stateIn(viewModelScope, SharingStarted.Eagerly, 0)

    private val _showSignCard = MutableStateFlow(false)

    /** Whether the drawer offers to sign in; dismissing it is remembered. */
    val showSignCard: StateFlow<Boolean> = _showSignCard

    init {
        viewModelScope.launch { _showSignCard.value = preferenceStore.getBoolean(ShowSignCardKey) }
        // The consent saved earlier applies again after a restart.
        viewModelScope.launch { consentHandler.updateConsent(preferenceStore.getString(ConsentStatusKey) == ConsentChoice.AGREED.name) }
    }

    /** Saves the answer to the consent request and applies it. */
    fun onConsent(agreed: Boolean) {
        viewModelScope.launch { saveConsent(this@MainViewModel, agreed) }
    }

    fun dismissSignCard() {
        _showSignCard.value = false
        viewModelScope.launch { preferenceStore.save(ShowSignCardKey.key, false) }
    }
}
