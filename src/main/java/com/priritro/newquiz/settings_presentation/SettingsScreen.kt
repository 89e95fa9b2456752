/*
 * Builds the settings page once and draws it with the current settings state and a local consent
 * flag.
 */
package com.priritro.newquiz.settings_presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import app.screens.SettingsPage
import app.ui2.SettingsContent
import com.priritro.newquiz.ui.main.MainViewModel

/** The settings screen: rows saved to the settings store, the consent request and the translation model. */
@Composable
fun SettingsScreen(viewModel: SettingsViewModel, mainViewModel: MainViewModel) {
    val context = LocalContext.current
    // Remembered with no keys, so the page keeps the context, store and callbacks it was first
    // built with; the download callback always passes false, false.
    val page = remember {
        SettingsPage.main(context, viewModel.settingsDataStore, { viewModel.downloadTranslationModel(false, false) }, viewModel::deleteTranslationModel)
    }
    val uiState by viewModel.uiState.collectAsState()
    // Whether the consent request is shown lives only in this composable, and SettingsContent
    // changes it through the setter.
    var consentShown by remember { mutableStateOf(false) }
    SettingsContent(page, uiState, consentShown, { consentShown = it }, mainViewModel::onConsent, 0).invoke(currentComposer, 0)
}
