package com.priritro.newquiz.settings_presentation

import app.download.DownloadState

/** What the settings screen shows beside the saved values: the translation model's state. */
data class SettingsUiState(
    val translationModelState: DownloadState = DownloadState.None
)
