/*
 * Holds the translation model's state for the settings screen in one StateFlow. The init block
 * checks again whether the model is on the device each time the saved target language changes. The
 * download and delete actions run in viewModelScope and pass every state they reach through
 * setModelState. The check, the download and the delete run as separate coroutines that all write
 * the same field, so whichever finishes last decides what the screen shows.
 */
package com.priritro.newquiz.settings_presentation

import analytics.AnalyticsHelper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.download.DownloadState
import app.download.TranslationRepository
import app.download.modelDownloadFlow
import app.settings.TargetLanguageKey
import categories.CategoryRepository
import config.ConfigService
import datastore.SettingsDataStore
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import translation.TranslationService

class SettingsViewModel(
    private val savedStateHandle: SavedStateHandle,
    val settingsDataStore: SettingsDataStore,
    private val configService: ConfigService,
    private val translationService: TranslationService,
    private val categoryRepository: CategoryRepository,
    private val analyticsHelper: AnalyticsHelper
) : ViewModel() {
    private val _uiState = MutableStateFlow(SettingsUiState())
    val uiState: StateFlow<SettingsUiState> = _uiState.asStateFlow()

    /**
     * The store emits all values again after every save. Mapping to the one key and dropping
     * repeats stops unrelated saves from starting a check, and the first value starts the check at
     * launch.
     */
    init {
        // The model shown is the one of the chosen target language, checked again when it changes.
        settingsDataStore.data.map { it[TargetLanguageKey.key] }.distinctUntilChanged()
            .onEach { refreshTranslationModelState() }.launchIn(viewModelScope)
    }

    fun refreshTranslationModelState() {
        viewModelScope.launch {
            // The service answers only yes or no, so this check never shows an in-progress state.
            val downloaded = translationService.isModelDownloaded()
            setModelState(if (downloaded) DownloadState.Downloaded else DownloadState.None)
        }
    }

    /** Downloads the model of the saved target language, if one is chosen; a failed download shows no model. */
    fun downloadTranslationModel(wifiRequired: Boolean, chargingRequired: Boolean) {
        viewModelScope.launch {
            val language = settingsDataStore.getString(TargetLanguageKey)
            // With no target language saved, there is nothing to download and the shown state is
            // left as it was.
            if (language.isEmpty()) return@launch
            modelDownloadFlow(translationService as TranslationRepository, language, wifiRequired, chargingRequired)
                .catch { emit(DownloadState.None) }
                .collect { setModelState(it) }
        }
    }

    fun deleteTranslationModel() {
        viewModelScope.launch {
            // None is set only after the delete returns; if the delete throws, the shown state
            // stays as it was.
            translationService.deleteDownloadedModel()
            setModelState(DownloadState.None)
        }
    }

    private fun setModelState(state: DownloadState) = _uiState.update { it.copy(translationModelState = state) }
}
